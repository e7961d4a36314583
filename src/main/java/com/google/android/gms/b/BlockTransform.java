/*
 * Contract with one operation over two byte arrays; the shown callers pass null for both.
 */
package com.google.android.gms.b;

interface BlockTransform {
    void process(byte[] input, byte[] output);
}
