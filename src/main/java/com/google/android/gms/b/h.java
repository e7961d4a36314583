package com.google.android.gms.b;

interface h {
    void ᵎי(byte[] input, byte[] output);
}
