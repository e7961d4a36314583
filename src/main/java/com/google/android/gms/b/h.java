package com.google.android.gms.b;

interface h {
    void process(byte[] input, byte[] output);
}
