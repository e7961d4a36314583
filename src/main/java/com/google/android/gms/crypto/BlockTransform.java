/*
 * Same two-array contract in this package; the shown callers pass null for both.
 */
package com.google.android.gms.crypto;

interface BlockTransform {
    void process(byte[] random, byte[] output);
}
