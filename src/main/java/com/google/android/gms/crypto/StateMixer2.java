/*
 * Runs one fixed boolean circuit over the word fields of a CipherState held by reference. Each
 * call reads the current fields, combines them with AND, OR, XOR and NOT only, and writes the
 * results back into the same object. No shift or arithmetic appears, so each bit position of every
 * field changes independently of its neighbours, as many parallel copies of one circuit. Fields
 * act as inputs, scratch words and outputs in turn, so the order of steps is fixed. Each call's
 * result depends on what earlier calls left in the state.
 */
package com.google.android.gms.crypto;

/**
 * Holds nothing besides the reference below, so every effect of a call lands in the CipherState
 * object. Two instances built on the same object act on the same fields.
 */
final class StateMixer2 implements BlockTransform {
    /**
     * Set once by the constructor and never reassigned. process reads and overwrites dozens of its
     * fields in place, so anything else holding this object sees the mixed values once a call
     * returns. The method takes no lock, so calls that share one object must not overlap.
     */
    final CipherState state;

    /**
     * Stores the given reference as is, with no copy and no check. A null argument is kept and
     * only shows up as a NullPointerException at the first field access in process.
     */
    StateMixer2(CipherState cipherState) {
        this.state = cipherState;
    }

    // Fixed sequence of bitwise mixing steps over the shared state words; the arguments are not used.
    @Override
    public void process(byte[] random, byte[] output) {
        // First of four steps that build a provisional r1 = ((r2 & r3) ^ r4 | r5) & ~r6. With
        // single-bit lanes r2=1, r3=1, r4=1, r5=0, r6=0, the AND gives 1, the XOR with r4 gives 0
        // and the OR with r5 keeps 0, so r1 is 0 until r10 is folded in.
        state.r1 = state.r2 & state.r3;
        state.r1 = state.r4 ^ state.r1;
        state.r1 = state.r1 | state.r5;
        state.r1 = state.r1 & (~state.r6);
        // r8 becomes r9 ^ (r2 & ~r7) and is XORed into r10 in place, and then r10 is XORed into
        // r1. This finishes r1, which is not read again until it is combined with r4 under the r55
        // mask.
        state.r8 = state.r2 & (~state.r7);
        state.r8 = state.r9 ^ state.r8;
        state.r10 = state.r8 ^ state.r10;
        state.r1 = state.r10 ^ state.r1;
        // The old r11 is read as an input and replaced in the same step. The chain then pushes r12
        // ^ (r2 & ~r11) into r13 and on into r14, and only after r14 has absorbed it may r13 be
        // reused as a scratch word.
        state.r11 = state.r2 & (~state.r11);
        state.r11 = state.r12 ^ state.r11;
        state.r13 = state.r11 ^ state.r13;
        state.r14 = state.r13 ^ state.r14;
        // Recomputes r2 & ~r7 instead of reading r8, because r8 has already been XORed with r9.
        // The result, XORed with r3, is folded into r15 and then r16, the same
        // accumulate-and-forward pattern used for r13 and r14.
        state.r13 = state.r2 & (~state.r7);
        state.r13 = state.r3 ^ state.r13;
        state.r15 = state.r13 ^ state.r15;
        state.r16 = state.r15 ^ state.r16;
        // r15 is free again once r16 holds its value. r2 & ~r9 is accumulated into r17 and then
        // into r18.
        state.r15 = state.r2 & (~state.r9);
        state.r17 = state.r15 ^ state.r17;
        state.r18 = state.r17 ^ state.r18;
        // r4 is replaced by r19 ^ (r2 & r4), and that value is pushed into r20 before r4 is
        // narrowed by r5 and offset by r30. r19, r30 and r36 are read here with the values they
        // held at entry. All of them are overwritten further down, so moving these steps below
        // those writes would change the result.
        state.r4 = state.r2 & state.r4;
        state.r4 = state.r19 ^ state.r4;
        state.r20 = state.r4 ^ state.r20;
        state.r4 = state.r5 & state.r4;
        state.r4 = state.r30 ^ state.r4;
        // Builds r21 = r20 ^ (r6 | (r36 ^ (r5 & ~(r21 ^ r2)))) from the r20 updated just above.
        // This read of r6, like every read of r6 until it is updated near the end, sees the value
        // held at entry.
        state.r21 = state.r21 ^ state.r2;
        state.r21 = state.r5 & (~state.r21);
        state.r21 = state.r36 ^ state.r21;
        state.r21 = state.r6 | state.r21;
        state.r21 = state.r20 ^ state.r21;
        // Four chained XORs leave r25 equal to the XOR of the incoming r22, r23, r24, r25 and r28.
        // For lanes r28=1, r22=0, r23=1, r24=0, r25=0 the sum is 0. r22, r23 and r24 are
        // overwritten right after, so only r25 keeps the running sum.
        state.r22 = state.r28 ^ state.r22;
        state.r23 = state.r22 ^ state.r23;
        state.r24 = state.r23 ^ state.r24;
        state.r25 = state.r24 ^ state.r25;
        // r25, r26 and r27 now feed derived words. r24 = r26 | r25 and r23 = r27 | r24. r22 = r24
        // & ~r26, which reduces to r25 & ~r26. r24 ends as r25 ^ ((r26 | r25) & ~r27).
        state.r24 = state.r26 | state.r25;
        state.r23 = state.r27 | state.r24;
        state.r22 = state.r24 & (~state.r26);
        state.r24 = state.r24 & (~state.r27);
        state.r24 = state.r25 ^ state.r24;
        // r28 now holds r25 & r26. It keeps that meaning only until it is replaced by r32 & ~r25 a
        // few steps down, so every use of it as r25 & r26 must stay above that point.
        state.r28 = state.r25 & state.r26;
        // r20 = (r27 | r28) ^ r22 is folded into r29, which carries it until r29 is mixed with the
        // r24 branch.
        state.r20 = state.r27 | state.r28;
        state.r20 = state.r22 ^ state.r20;
        state.r29 = state.r20 ^ state.r29;
        // r28 ^ (r27 | r28) reduces to r27 & ~r28. Lanes r27=1, r28=0 give 1 ^ 0 = 1, and any lane
        // with r28=1 gives 1 ^ 1 = 0.
        state.r22 = state.r27 | state.r28;
        state.r22 = state.r28 ^ state.r22;
        // r28 & ~r27 is computed twice, into r36 and r19, because each copy is then changed in a
        // different way.
        state.r36 = state.r28 & (~state.r27);
        state.r30 = state.r27 | state.r28;
        state.r30 = state.r31 & state.r30;
        // r28 ^ (r28 & ~r27) equals r28 & r27, so after the next step r19 is r31 & ~(r28 & r27).
        // With r28=1 and r27=0 the inner value is 0 and r19 takes r31.
        state.r19 = state.r28 & (~state.r27);
        state.r19 = state.r28 ^ state.r19;
        state.r19 = state.r31 & (~state.r19);
        // r28 is reused here and from now on means r32 & ~r25; its r25 & r26 meaning is gone.
        state.r28 = state.r32 & (~state.r25);
        state.r33 = state.r28 ^ state.r33;
        state.r33 = state.r34 | state.r33;
        // r28 ^ (r35 & ~r28) equals r28 | r35: where r28 is 1 the masked term is 0 and the XOR
        // keeps 1, and where r28 is 0 the result is r35. r17 is then cleared wherever r34 is set.
        state.r17 = state.r35 & (~state.r28);
        state.r17 = state.r28 ^ state.r17;
        state.r17 = state.r17 & (~state.r34);
        state.r15 = state.r35 & (~state.r28);
        state.r15 = state.r25 ^ state.r15;
        state.r33 = state.r15 ^ state.r33;
        // r35 & ~r28 is computed again because the earlier copy in r15 was changed and folded into
        // r33 in between.
        state.r15 = state.r35 & (~state.r28);
        // r13 = r25 | r28 seeds r3, r40 and r11, and r40 only receives an XOR. r13 then becomes
        // r28 ^ (r35 & (r25 | r28)), and r12 takes that value with the r34 lanes cleared.
        state.r13 = state.r25 | state.r28;
        state.r3 = state.r13 & (~state.r34);
        state.r40 = state.r13 ^ state.r40;
        state.r11 = state.r13 ^ state.r35;
        state.r13 = state.r35 & state.r13;
        state.r13 = state.r28 ^ state.r13;
        state.r12 = state.r13 & (~state.r34);
        state.r10 = state.r35 & (~state.r25);
        state.r8 = state.r34 | state.r10;
        state.r8 = state.r11 ^ state.r8;
        state.r8 = state.r37 | state.r8;
        // r11 is overwritten with r25 ^ r26 only after its previous value has gone into r8. It
        // then feeds several and-not steps against r27 and r31.
        state.r11 = state.r25 ^ state.r26;
        state.r38 = state.r11 & (~state.r27);
        state.r38 = state.r25 ^ state.r38;
        state.r39 = state.r31 & (~state.r11);
        state.r39 = state.r24 ^ state.r39;
        state.r39 = state.r41 & (~state.r39);
        state.r23 = state.r11 ^ state.r23;
        state.r23 = state.r31 & (~state.r23);
        state.r23 = state.r38 ^ state.r23;
        // Repeats r11 & ~r27, because the previous r38 was folded into r23 just above.
        state.r38 = state.r11 & (~state.r27);
        state.r38 = state.r26 ^ state.r38;
        state.r24 = state.r31 & (~state.r38);
        state.r24 = state.r25 ^ state.r24;
        state.r24 = state.r41 & state.r24;
        state.r24 = state.r29 ^ state.r24;
        state.r38 = state.r31 & (~state.r38);
        state.r38 = state.r22 ^ state.r38;
        state.r38 = state.r41 & (~state.r38);
        state.r22 = state.r31 & (~state.r11);
        state.r22 = state.r20 ^ state.r22;
        state.r22 = state.r41 & state.r22;
        state.r22 = state.r23 ^ state.r22;
        // Order matters here. r23 takes r34 | r22 from the unreduced r22, and only afterwards is
        // r22 masked down to r22 & r34.
        state.r23 = state.r34 | state.r22;
        state.r22 = state.r22 & state.r34;
        state.r36 = state.r11 ^ state.r36;
        state.r19 = state.r36 ^ state.r19;
        state.r39 = state.r19 ^ state.r39;
        state.r19 = state.r34 | state.r39;
        state.r19 = state.r24 ^ state.r19;
        // r42 is updated in place, and r19 then reads the new r42 to form r43 ^ r42.
        state.r42 = state.r19 ^ state.r42;
        state.r19 = state.r43 ^ state.r42;
        state.r39 = state.r34 & state.r39;
        state.r39 = state.r24 ^ state.r39;
        // r44, updated in place, drives the next group. r45 = r46 ^ (r44 & r45) is accumulated
        // into r47 before r45 and r46 are reused for r44 ^ r48 and r48 & r44.
        state.r44 = state.r39 ^ state.r44;
        state.r45 = state.r44 & state.r45;
        state.r45 = state.r46 ^ state.r45;
        state.r47 = state.r45 ^ state.r47;
        state.r45 = state.r44 ^ state.r48;
        state.r46 = state.r48 & state.r44;
        state.r49 = state.r44 & (~state.r49);
        state.r49 = state.r50 ^ state.r49;
        state.r41 = state.r49 ^ state.r41;
        // r48 & ~r44 is written into both r49 and r50, and r48 & r44 into both r46 and r51, so the
        // same value sits in separate fields.
        state.r49 = state.r48 & (~state.r44);
        state.r50 = state.r48 & (~state.r44);
        state.r51 = state.r44 & (~state.r51);
        state.r51 = state.r52 ^ state.r51;
        state.r53 = state.r51 ^ state.r53;
        state.r51 = state.r48 & state.r44;
        // r54 ends as ((r54 & ~r44) ^ r52) ^ r32. This read of r32 sees its entry value, because
        // r32 is first overwritten much further down.
        state.r54 = state.r54 & (~state.r44);
        state.r54 = state.r52 ^ state.r54;
        state.r54 = state.r54 ^ state.r32;
        state.r30 = state.r36 ^ state.r30;
        state.r38 = state.r30 ^ state.r38;
        state.r23 = state.r38 ^ state.r23;
        state.r55 = state.r23 ^ state.r55;
        // r55 acts as a lane mask. Each pair computes y ^ (r55 & x) or y ^ (r55 & ~x). In a lane
        // with r55=0, r16 becomes r56; with r55=1 it becomes r56 ^ r16. The three results are
        // accumulated into r57, r58 and r60.
        state.r16 = state.r55 & state.r16;
        state.r16 = state.r56 ^ state.r16;
        state.r57 = state.r16 ^ state.r57;
        state.r14 = state.r55 & state.r14;
        state.r14 = state.r21 ^ state.r14;
        state.r58 = state.r14 ^ state.r58;
        state.r18 = state.r55 & (~state.r18);
        state.r18 = state.r59 ^ state.r18;
        state.r60 = state.r18 ^ state.r60;
        // The same r60 & r53 is written into four fields. Each is later XORed with a different
        // word (r100, r75, r15 and r92), so they cannot share one field.
        state.r18 = state.r60 & state.r53;
        state.r59 = state.r60 & state.r53;
        state.r14 = state.r60 & state.r53;
        state.r21 = state.r60 & state.r53;
        // r4 becomes r1 ^ (r55 & ~r4), using the r1 finished at the top, and is accumulated into
        // r26. r4 is then reused as r41 | r26.
        state.r4 = state.r55 & (~state.r4);
        state.r4 = state.r1 ^ state.r4;
        state.r26 = state.r4 ^ state.r26;
        state.r4 = state.r41 | state.r26;
        state.r22 = state.r38 ^ state.r22;
        // r61, updated in place, selects lanes for the following block, and r66 masks many of its
        // results. For example, r64 becomes r65 ^ (r64 & r61), is cleared where r66 is set, and is
        // then XORed with r62 = r63 ^ (r62 & r61).
        state.r61 = state.r22 ^ state.r61;
        state.r62 = state.r62 & state.r61;
        state.r62 = state.r63 ^ state.r62;
        state.r64 = state.r64 & state.r61;
        state.r64 = state.r65 ^ state.r64;
        state.r64 = state.r64 & (~state.r66);
        state.r64 = state.r62 ^ state.r64;
        state.r62 = state.r61 & (~state.r67);
        state.r62 = state.r68 ^ state.r62;
        state.r62 = state.r62 | state.r66;
        state.r68 = state.r61 & (~state.r69);
        state.r68 = state.r70 ^ state.r68;
        state.r68 = state.r68 | state.r66;
        state.r71 = state.r61 & (~state.r71);
        state.r71 = state.r69 ^ state.r71;
        state.r71 = state.r66 & state.r71;
        state.r72 = state.r72 & state.r61;
        state.r72 = state.r73 ^ state.r72;
        // r63 = r67 ^ (r61 | r63) is XORed into both r62 and r71 right after, so both depend on
        // the updated r63.
        state.r63 = state.r61 | state.r63;
        state.r63 = state.r67 ^ state.r63;
        state.r62 = state.r63 ^ state.r62;
        state.r71 = state.r63 ^ state.r71;
        state.r74 = state.r74 ^ state.r61;
        state.r68 = state.r74 ^ state.r68;
        state.r75 = state.r61 & state.r75;
        state.r75 = state.r65 ^ state.r75;
        state.r75 = state.r75 | state.r66;
        state.r75 = state.r72 ^ state.r75;
        // r70 is read here, before it is replaced by r70 ^ r61 further down, so this term uses the
        // incoming r70.
        state.r72 = state.r70 & (~state.r61);
        state.r72 = state.r66 | state.r72;
        state.r65 = state.r61 & (~state.r65);
        state.r65 = state.r76 ^ state.r65;
        state.r72 = state.r65 ^ state.r72;
        state.r65 = state.r61 & (~state.r77);
        state.r65 = state.r78 ^ state.r65;
        state.r65 = state.r65 & (~state.r66);
        state.r70 = state.r70 ^ state.r61;
        state.r65 = state.r70 ^ state.r65;
        state.r79 = state.r61 & (~state.r79);
        state.r79 = state.r80 ^ state.r79;
        state.r79 = state.r66 | state.r79;
        state.r81 = state.r61 & state.r81;
        state.r81 = state.r82 ^ state.r81;
        state.r79 = state.r81 ^ state.r79;
        // r35 & ~r25 is written into r81 and r82. r81 keeps it, while r82 is XORed with r28 and
        // masked by ~r34.
        state.r81 = state.r35 & (~state.r25);
        state.r82 = state.r35 & (~state.r25);
        state.r82 = state.r28 ^ state.r82;
        state.r82 = state.r82 & (~state.r34);
        // r80 = r32 | r25 feeds three copies of r35 & ~r80 (r70, r78 and r28) and is then reused
        // as r32 & r25. For r28, r80 ^ (r35 & ~r80) reduces to r80 | r35.
        state.r80 = state.r32 | state.r25;
        state.r70 = state.r35 & (~state.r80);
        state.r78 = state.r35 & (~state.r80);
        state.r78 = state.r28 ^ state.r78;
        state.r28 = state.r35 & (~state.r80);
        state.r28 = state.r80 ^ state.r28;
        state.r80 = state.r32 & state.r25;
        // With r76 = r25 & ~r32, the r33 term r76 ^ (r35 & ~r76) reduces to r76 | r35. The r10
        // term r25 & ~r76 reduces to r25 & r32, the same value r80 holds.
        state.r76 = state.r25 & (~state.r32);
        state.r82 = state.r76 ^ state.r82;
        state.r82 = state.r37 | state.r82;
        state.r82 = state.r33 ^ state.r82;
        state.r33 = state.r35 & (~state.r76);
        state.r33 = state.r76 ^ state.r33;
        state.r33 = state.r34 & (~state.r33);
        state.r33 = state.r10 ^ state.r33;
        state.r33 = state.r37 | state.r33;
        state.r10 = state.r25 & (~state.r76);
        state.r74 = state.r34 | state.r10;
        state.r83 = state.r10 ^ state.r83;
        state.r8 = state.r83 ^ state.r8;
        // r76 ^ (r35 & r76) reduces to r76 & ~r35. With r76=1 and r35=1 the two terms cancel to 0.
        state.r83 = state.r35 & state.r76;
        state.r83 = state.r76 ^ state.r83;
        state.r63 = state.r83 & state.r34;
        state.r63 = state.r10 ^ state.r63;
        state.r63 = state.r37 | state.r63;
        state.r3 = state.r83 ^ state.r3;
        state.r3 = state.r37 | state.r3;
        state.r10 = state.r34 | state.r83;
        state.r10 = state.r13 ^ state.r10;
        state.r63 = state.r10 ^ state.r63;
        state.r74 = state.r83 ^ state.r74;
        state.r74 = state.r74 & (~state.r37);
        // r83 is reused as r32 ^ r25 once its previous value has gone into r63, r3, r10 and r74.
        state.r83 = state.r32 ^ state.r25;
        state.r15 = state.r83 ^ state.r15;
        state.r15 = state.r15 & (~state.r34);
        state.r15 = state.r28 ^ state.r15;
        state.r74 = state.r15 ^ state.r74;
        state.r74 = state.r84 & (~state.r74);
        state.r74 = state.r63 ^ state.r74;
        // r85 is updated in place and, together with r2, r87, r55 and r86, drives the block below.
        state.r85 = state.r74 ^ state.r85;
        state.r74 = state.r2 & state.r85;
        state.r74 = state.r74 & (~state.r55);
        state.r74 = state.r86 | state.r74;
        state.r63 = state.r87 ^ state.r85;
        state.r15 = state.r2 & state.r63;
        state.r28 = state.r63 ^ state.r2;
        // r87 & ~r85 is kept in r10, and r2 & r10 is built twice, for r13 and r69, because r13 is
        // altered before r69 needs the value.
        state.r10 = state.r87 & (~state.r85);
        state.r13 = state.r2 & state.r10;
        state.r13 = state.r87 ^ state.r13;
        state.r67 = state.r13 | state.r55;
        state.r67 = state.r87 ^ state.r67;
        state.r67 = state.r86 | state.r67;
        state.r69 = state.r2 & state.r10;
        state.r22 = state.r55 & (~state.r69);
        state.r22 = state.r87 ^ state.r22;
        state.r38 = state.r55 & (~state.r69);
        state.r38 = state.r63 ^ state.r38;
        state.r69 = state.r55 & state.r69;
        state.r69 = state.r2 ^ state.r69;
        state.r69 = state.r69 & (~state.r86);
        state.r69 = state.r38 ^ state.r69;
        state.r38 = state.r2 & (~state.r10);
        state.r38 = state.r85 ^ state.r38;
        // r85 ^ (r2 & ~r85) reduces to r85 | r2: lanes with r85=1 give 1, and lanes with r85=0
        // give r2.
        state.r1 = state.r2 & (~state.r85);
        state.r1 = state.r85 ^ state.r1;
        state.r16 = state.r1 & (~state.r55);
        state.r16 = state.r2 ^ state.r16;
        state.r16 = state.r86 | state.r16;
        state.r1 = state.r1 & (~state.r55);
        state.r68 = state.r85 & (~state.r68);
        state.r68 = state.r71 ^ state.r68;
        // r27 is updated in place. r58 and r27 then yield their XOR, AND and OR and both and-not
        // forms: r56 and r23 each equal r27 & ~r58, and r36 and r52 each equal r58 & ~r27. For
        // r58=1, r27=0 this gives r68=1, r71=0, r56=r23=0, r30=1 and r36=r52=1.
        state.r27 = state.r68 ^ state.r27;
        state.r68 = state.r58 ^ state.r27;
        state.r71 = state.r58 & state.r27;
        state.r56 = state.r27 & (~state.r71);
        state.r23 = state.r27 & (~state.r58);
        state.r30 = state.r58 | state.r27;
        state.r36 = state.r30 & (~state.r27);
        state.r52 = state.r58 & (~state.r27);
        state.r75 = state.r85 & (~state.r75);
        state.r75 = state.r62 ^ state.r75;
        state.r88 = state.r75 ^ state.r88;
        // r2 & r85 & r87 and r10 = r87 & ~r85 never share a set bit, since one needs r85=1 and the
        // other r85=0, so this XOR acts as an OR.
        state.r75 = state.r85 & state.r87;
        state.r75 = state.r2 & state.r75;
        state.r75 = state.r10 ^ state.r75;
        state.r75 = state.r55 & state.r75;
        state.r62 = state.r87 | state.r85;
        state.r39 = state.r2 & (~state.r62);
        state.r39 = state.r10 ^ state.r39;
        state.r39 = state.r39 & (~state.r55);
        // r10 is reused for r62 ^ r2 only after its previous value was read into r75 and r39.
        state.r10 = state.r62 ^ state.r2;
        state.r75 = state.r10 ^ state.r75;
        state.r67 = state.r75 ^ state.r67;
        state.r15 = state.r62 ^ state.r15;
        state.r15 = state.r15 | state.r55;
        state.r15 = state.r13 ^ state.r15;
        state.r64 = state.r85 & (~state.r64);
        state.r64 = state.r79 ^ state.r64;
        state.r89 = state.r64 ^ state.r89;
        state.r64 = state.r2 & (~state.r85);
        state.r64 = state.r55 & (~state.r64);
        state.r79 = state.r2 & state.r85;
        state.r79 = state.r63 ^ state.r79;
        state.r79 = state.r79 | state.r55;
        state.r79 = state.r87 ^ state.r79;
        state.r79 = state.r79 & (~state.r86);
        state.r79 = state.r15 ^ state.r79;
        state.r79 = state.r66 & (~state.r79);
        state.r79 = state.r67 ^ state.r79;
        state.r90 = state.r79 ^ state.r90;
        state.r65 = state.r85 & (~state.r65);
        state.r65 = state.r72 ^ state.r65;
        state.r91 = state.r65 ^ state.r91;
        // With r65 = r85 & ~r87, the term r85 & ~r65 reduces to r85 & r87. For r85=1 and r87=1,
        // r65 is 0 and r72 starts at 1 before the r55 step.
        state.r65 = state.r85 & (~state.r87);
        state.r72 = state.r85 & (~state.r65);
        state.r72 = state.r55 & (~state.r72);
        state.r72 = state.r86 | state.r72;
        state.r72 = state.r22 ^ state.r72;
        state.r72 = state.r66 & (~state.r72);
        state.r1 = state.r65 ^ state.r1;
        state.r1 = state.r86 | state.r1;
        state.r1 = state.r39 ^ state.r1;
        state.r1 = state.r66 & state.r1;
        state.r1 = state.r69 ^ state.r1;
        // r92 is updated in place. With r53, r60, r58, r88 and r91 it feeds the many derived words
        // below, several of which are later selected by r106.
        state.r92 = state.r1 ^ state.r92;
        state.r1 = state.r92 & state.r53;
        state.r69 = state.r60 & state.r1;
        state.r69 = state.r92 ^ state.r69;
        state.r69 = state.r88 & (~state.r69);
        state.r39 = state.r60 & state.r1;
        state.r22 = state.r60 & (~state.r92);
        state.r22 = state.r53 ^ state.r22;
        state.r22 = state.r22 | state.r88;
        state.r79 = state.r92 & state.r58;
        state.r67 = state.r58 & (~state.r79);
        state.r21 = state.r92 ^ state.r21;
        state.r15 = state.r60 & (~state.r92);
        state.r63 = state.r92 & (~state.r58);
        state.r75 = state.r53 ^ state.r92;
        state.r10 = state.r60 & (~state.r75);
        state.r10 = state.r53 ^ state.r10;
        state.r10 = state.r88 & state.r10;
        state.r10 = state.r92 ^ state.r10;
        state.r24 = state.r60 & (~state.r75);
        state.r24 = state.r1 ^ state.r24;
        state.r24 = state.r24 & (~state.r88);
        state.r11 = state.r60 & state.r75;
        state.r20 = state.r60 & state.r75;
        state.r59 = state.r75 ^ state.r59;
        state.r59 = state.r59 & (~state.r88);
        state.r29 = state.r60 & (~state.r75);
        state.r93 = state.r92 & state.r91;
        // r94 = r53 | r92 equals the later r15 | r92 with r15 = r53 & ~r92. r94 is changed in
        // between, so that value is rebuilt in r15.
        state.r94 = state.r53 | state.r92;
        state.r15 = state.r94 ^ state.r15;
        state.r95 = state.r15 | state.r88;
        state.r95 = state.r20 ^ state.r95;
        state.r69 = state.r15 ^ state.r69;
        state.r94 = state.r60 & (~state.r94);
        state.r94 = state.r1 ^ state.r94;
        state.r59 = state.r94 ^ state.r59;
        state.r94 = state.r88 & state.r94;
        state.r1 = state.r58 & (~state.r92);
        state.r15 = state.r53 & (~state.r92);
        state.r11 = state.r15 ^ state.r11;
        state.r22 = state.r11 ^ state.r22;
        state.r11 = state.r15 | state.r88;
        state.r96 = state.r60 & (~state.r15);
        state.r14 = state.r15 ^ state.r14;
        state.r97 = state.r14 & (~state.r88);
        state.r97 = state.r21 ^ state.r97;
        state.r14 = state.r14 & (~state.r88);
        state.r14 = state.r53 ^ state.r14;
        state.r15 = state.r15 | state.r92;
        state.r98 = state.r60 & state.r15;
        state.r98 = state.r98 & (~state.r88);
        state.r29 = state.r15 ^ state.r29;
        state.r29 = state.r88 & state.r29;
        state.r29 = state.r20 ^ state.r29;
        state.r20 = state.r60 & state.r15;
        state.r20 = state.r15 ^ state.r20;
        state.r20 = state.r20 & (~state.r88);
        state.r20 = state.r21 ^ state.r20;
        // (r92 | r58) & ~r58 reduces to r92 & ~r58, the value r63 already holds. r99 ORs it with
        // r91.
        state.r21 = state.r92 | state.r58;
        state.r15 = state.r21 & (~state.r58);
        state.r99 = state.r91 | state.r15;
        state.r100 = state.r92 & (~state.r53);
        state.r39 = state.r100 ^ state.r39;
        state.r94 = state.r39 ^ state.r94;
        state.r39 = state.r39 & (~state.r88);
        state.r39 = state.r92 ^ state.r39;
        state.r96 = state.r100 ^ state.r96;
        state.r11 = state.r96 ^ state.r11;
        state.r96 = state.r60 & state.r100;
        state.r96 = state.r75 ^ state.r96;
        state.r98 = state.r96 ^ state.r98;
        state.r18 = state.r100 ^ state.r18;
        state.r96 = state.r18 & (~state.r88);
        state.r96 = state.r100 ^ state.r96;
        state.r18 = state.r18 & (~state.r88);
        state.r18 = state.r60 ^ state.r18;
        state.r100 = state.r92 ^ state.r58;
        state.r75 = state.r2 & state.r65;
        state.r64 = state.r75 ^ state.r64;
        state.r64 = state.r64 & (~state.r86);
        state.r75 = state.r55 & (~state.r65);
        state.r75 = state.r28 ^ state.r75;
        state.r64 = state.r75 ^ state.r64;
        state.r72 = state.r64 ^ state.r72;
        // r72 is finished by XORing in r35 after its r66 mask was applied.
        state.r72 = state.r72 ^ state.r35;
        state.r65 = state.r2 & (~state.r65);
        state.r65 = state.r62 ^ state.r65;
        state.r62 = state.r55 & (~state.r65);
        state.r62 = state.r38 ^ state.r62;
        state.r16 = state.r62 ^ state.r16;
        state.r16 = state.r66 & (~state.r16);
        state.r65 = state.r55 & state.r65;
        state.r65 = state.r13 ^ state.r65;
        state.r74 = state.r65 ^ state.r74;
        state.r16 = state.r74 ^ state.r16;
        // r101 is updated in place. r58 & r101 is stored in both r16 and r74 because each is later
        // combined with a different word under r107.
        state.r101 = state.r16 ^ state.r101;
        state.r16 = state.r58 & state.r101;
        state.r74 = state.r58 & state.r101;
        state.r36 = state.r101 & (~state.r36);
        state.r70 = state.r83 ^ state.r70;
        state.r12 = state.r70 ^ state.r12;
        state.r81 = state.r83 ^ state.r81;
        state.r17 = state.r81 ^ state.r17;
        state.r33 = state.r17 ^ state.r33;
        state.r17 = state.r35 & (~state.r83);
        state.r17 = state.r32 ^ state.r17;
        state.r17 = state.r17 & (~state.r37);
        state.r17 = state.r78 ^ state.r17;
        state.r17 = state.r84 & (~state.r17);
        state.r17 = state.r33 ^ state.r17;
        state.r102 = state.r17 ^ state.r102;
        // (r7 | r102) & ~r7 reduces to r102 & ~r7, the same value r17 takes again below. r33, r78,
        // r32 and r81 all start from r103 | r17.
        state.r17 = state.r7 | state.r102;
        state.r17 = state.r17 & (~state.r7);
        state.r33 = state.r103 | state.r17;
        state.r33 = state.r7 ^ state.r33;
        state.r78 = state.r103 | state.r17;
        state.r32 = state.r103 | state.r17;
        state.r81 = state.r103 | state.r17;
        state.r70 = state.r7 & (~state.r102);
        state.r70 = state.r70 & (~state.r103);
        state.r70 = state.r17 ^ state.r70;
        state.r70 = state.r104 & (~state.r70);
        // r17 is reused as r102 & r7, so r7 & ~r17 leaves r7 & ~r102 in r65.
        state.r17 = state.r102 & state.r7;
        state.r65 = state.r7 & (~state.r17);
        state.r13 = state.r103 | state.r65;
        state.r13 = state.r17 ^ state.r13;
        state.r17 = state.r102 & (~state.r7);
        state.r78 = state.r17 ^ state.r78;
        state.r78 = state.r104 & (~state.r78);
        state.r62 = state.r17 & (~state.r103);
        state.r62 = state.r104 & (~state.r62);
        state.r17 = state.r17 & (~state.r103);
        state.r17 = state.r65 ^ state.r17;
        state.r78 = state.r17 ^ state.r78;
        state.r62 = state.r17 ^ state.r62;
        state.r17 = state.r104 & state.r102;
        // r65 is reused as r102 ^ r7 after its previous value went into r13.
        state.r65 = state.r102 ^ state.r7;
        state.r32 = state.r65 ^ state.r32;
        state.r17 = state.r32 ^ state.r17;
        state.r32 = state.r104 & state.r65;
        state.r32 = state.r33 ^ state.r32;
        state.r32 = state.r32 & state.r105;
        state.r33 = state.r103 | state.r65;
        state.r33 = state.r102 ^ state.r33;
        state.r70 = state.r33 ^ state.r70;
        state.r32 = state.r70 ^ state.r32;
        // r32 is split by r6 into r6 & ~r32 and r32 & ~r6. r70 must be computed first, because the
        // next step overwrites r32.
        state.r70 = state.r6 & (~state.r32);
        state.r32 = state.r32 & (~state.r6);
        state.r33 = state.r103 | state.r65;
        state.r33 = state.r7 ^ state.r33;
        state.r38 = state.r104 & (~state.r33);
        state.r38 = state.r81 ^ state.r38;
        state.r38 = state.r105 & state.r38;
        state.r38 = state.r78 ^ state.r38;
        state.r70 = state.r38 ^ state.r70;
        // r106, updated in place, selects in each following pair. Lanes with r106=0 keep y, and
        // lanes with r106=1 get y ^ x, or y ^ ~x in the and-not form. For instance, where r106 is
        // 0, r96 becomes r39.
        state.r106 = state.r70 ^ state.r106;
        state.r96 = state.r106 & state.r96;
        state.r96 = state.r39 ^ state.r96;
        state.r69 = state.r106 & state.r69;
        state.r69 = state.r11 ^ state.r69;
        state.r97 = state.r106 & (~state.r97);
        state.r97 = state.r20 ^ state.r97;
        state.r14 = state.r106 & (~state.r14);
        state.r14 = state.r98 ^ state.r14;
        state.r24 = state.r106 & (~state.r24);
        state.r24 = state.r59 ^ state.r24;
        state.r95 = state.r106 & state.r95;
        state.r95 = state.r29 ^ state.r95;
        state.r94 = state.r106 & (~state.r94);
        state.r94 = state.r22 ^ state.r94;
        state.r18 = state.r106 & state.r18;
        state.r18 = state.r10 ^ state.r18;
        state.r32 = state.r38 ^ state.r32;
        // r107 absorbs r38 ^ (r32 & ~r6).
        state.r107 = state.r32 ^ state.r107;
        state.r33 = state.r104 & (~state.r33);
        state.r33 = state.r7 ^ state.r33;
        state.r33 = state.r105 & (~state.r33);
        state.r33 = state.r17 ^ state.r33;
        state.r65 = state.r104 & state.r65;
        state.r65 = state.r13 ^ state.r65;
        state.r65 = state.r105 & state.r65;
        state.r65 = state.r62 ^ state.r65;
        // r62 = r33 ^ (r6 & ~r65) must read r65 before the next steps replace it with r33 ^ (r65 &
        // ~r6) ^ r84.
        state.r62 = state.r6 & (~state.r65);
        state.r62 = state.r33 ^ state.r62;
        state.r108 = state.r62 ^ state.r108;
        // r47 ^ (r108 & ~r47) reduces to r47 | r108. Likewise r47 ^ (r108 & r47) just below
        // reduces to r47 & ~r108.
        state.r62 = state.r108 & (~state.r47);
        state.r62 = state.r47 ^ state.r62;
        state.r13 = state.r108 & state.r47;
        state.r17 = state.r108 & state.r47;
        state.r17 = state.r47 ^ state.r17;
        state.r32 = state.r17 & (~state.r90);
        state.r32 = state.r13 ^ state.r32;
        state.r17 = state.r17 & (~state.r90);
        // r13 is reused as r108 & ~r47 only after r32 has taken in its previous value r108 & r47.
        state.r13 = state.r108 & (~state.r47);
        state.r65 = state.r65 & (~state.r6);
        state.r65 = state.r33 ^ state.r65;
        state.r65 = state.r65 ^ state.r84;
        // r65 and r54 yield r33 = r65 & ~r54, r38 and r10 both r65 | r54, r59 = r65 ^ r54, r98 =
        // r54 & r65 and r20 = r54 & ~r65. r11 = r54 & ~r20 equals r54 & r65. For r65=1, r54=0 this
        // gives r33=1, r38=r10=1, r59=1 and r98=r20=r11=0.
        state.r33 = state.r65 & (~state.r54);
        state.r38 = state.r33 | state.r54;
        state.r10 = state.r65 | state.r54;
        state.r22 = state.r89 | state.r10;
        state.r29 = state.r89 | state.r10;
        state.r59 = state.r65 ^ state.r54;
        state.r98 = state.r54 & state.r65;
        state.r20 = state.r54 & (~state.r65);
        state.r29 = state.r20 ^ state.r29;
        state.r11 = state.r54 & (~state.r20);
        state.r39 = state.r35 & state.r83;
        state.r39 = state.r80 ^ state.r39;
        state.r109 = state.r39 ^ state.r109;
        state.r109 = state.r109 & (~state.r37);
        state.r109 = state.r12 ^ state.r109;
        state.r109 = state.r84 & state.r109;
        state.r109 = state.r82 ^ state.r109;
        // r110 is updated in place and is the pivot for most of the remaining steps. It is
        // combined with r42, r43 and r103 and masked by r114, r116, r104 and r48.
        state.r110 = state.r109 ^ state.r110;
        state.r109 = state.r111 ^ state.r110;
        state.r82 = state.r103 | state.r110;
        state.r12 = state.r110 & (~state.r112);
        state.r12 = state.r113 ^ state.r12;
        state.r12 = state.r114 | state.r12;
        state.r39 = state.r115 & (~state.r110);
        state.r39 = state.r116 ^ state.r39;
        state.r39 = state.r114 | state.r39;
        state.r117 = state.r110 & (~state.r117);
        state.r117 = state.r118 ^ state.r117;
        state.r12 = state.r117 ^ state.r12;
        state.r117 = state.r110 & state.r119;
        state.r117 = state.r120 ^ state.r117;
        state.r117 = state.r114 | state.r117;
        state.r117 = state.r109 ^ state.r117;
        state.r113 = state.r110 & (~state.r113);
        state.r113 = state.r112 ^ state.r113;
        state.r113 = state.r114 | state.r113;
        // r115 ^ (r110 & r115) gives r115 & ~r110, and r112 ^ (r112 & ~r114) reduces to r112 &
        // r114. So r109 is r115 & ~r110 & r114, ORed with r48.
        state.r112 = state.r110 & state.r115;
        state.r112 = state.r115 ^ state.r112;
        state.r109 = state.r112 & (~state.r114);
        state.r109 = state.r112 ^ state.r109;
        state.r109 = state.r109 | state.r48;
        state.r112 = state.r110 & (~state.r43);
        state.r120 = state.r42 & state.r112;
        state.r118 = state.r112 ^ state.r42;
        state.r118 = state.r118 & state.r103;
        state.r118 = state.r118 & (~state.r116);
        state.r80 = state.r112 & state.r103;
        state.r121 = state.r110 & (~state.r121);
        state.r121 = state.r122 ^ state.r121;
        state.r123 = state.r121 ^ state.r123;
        state.r109 = state.r123 ^ state.r109;
        // r124 is updated in place. With r47, r108 and r90 it forms a sub-circuit whose results
        // are later selected by r134 and masked by r57.
        state.r124 = state.r109 ^ state.r124;
        state.r109 = state.r47 ^ state.r124;
        state.r123 = state.r109 ^ state.r108;
        state.r123 = state.r123 | state.r90;
        state.r121 = state.r108 & (~state.r109);
        state.r122 = state.r108 & (~state.r109);
        state.r122 = state.r109 ^ state.r122;
        state.r122 = state.r122 | state.r90;
        state.r70 = state.r124 & (~state.r47);
        state.r13 = state.r70 ^ state.r13;
        state.r13 = state.r90 & state.r13;
        state.r13 = state.r62 ^ state.r13;
        // With r70 = r124 & ~r47, the term r124 & ~r70 reduces to r124 & r47.
        state.r78 = state.r124 & (~state.r70);
        state.r78 = state.r108 & (~state.r78);
        state.r78 = state.r70 ^ state.r78;
        state.r78 = state.r78 | state.r90;
        state.r81 = state.r108 & state.r70;
        state.r81 = state.r81 & (~state.r90);
        state.r64 = state.r70 & (~state.r90);
        state.r64 = state.r108 ^ state.r64;
        state.r75 = state.r70 ^ state.r108;
        state.r28 = state.r75 | state.r90;
        state.r28 = state.r62 ^ state.r28;
        // r109 and r62 both come from r109 ^ (r108 & ~r70). r109 takes it ORed with r90 first,
        // because the next step overwrites r62 with it XORed with r90.
        state.r62 = state.r108 & (~state.r70);
        state.r62 = state.r109 ^ state.r62;
        state.r109 = state.r62 | state.r90;
        state.r62 = state.r62 ^ state.r90;
        // r124 | (r47 & ~r124) reduces to r124 | r47. This r121 masks the r126, r127, r75 and r128
        // steps.
        state.r125 = state.r47 & (~state.r124);
        state.r121 = state.r125 ^ state.r121;
        state.r17 = state.r121 ^ state.r17;
        state.r121 = state.r124 | state.r125;
        state.r126 = state.r108 & state.r121;
        state.r126 = state.r125 ^ state.r126;
        state.r127 = state.r90 & state.r121;
        state.r127 = state.r75 ^ state.r127;
        state.r75 = state.r108 & state.r121;
        state.r75 = state.r70 ^ state.r75;
        state.r75 = state.r75 ^ state.r90;
        state.r128 = state.r108 & state.r121;
        state.r128 = state.r124 ^ state.r128;
        state.r128 = state.r128 | state.r90;
        state.r125 = state.r108 & state.r125;
        state.r125 = state.r70 ^ state.r125;
        state.r128 = state.r125 ^ state.r128;
        // r108 & r124 is computed again because the previous copy was consumed into r78.
        state.r125 = state.r108 & state.r124;
        state.r78 = state.r125 ^ state.r78;
        state.r125 = state.r108 & state.r124;
        state.r70 = state.r47 & state.r124;
        state.r125 = state.r70 ^ state.r125;
        state.r122 = state.r125 ^ state.r122;
        state.r70 = state.r70 ^ state.r108;
        state.r109 = state.r70 ^ state.r109;
        state.r70 = state.r124 | state.r47;
        state.r70 = state.r108 & (~state.r70);
        state.r70 = state.r121 ^ state.r70;
        state.r70 = state.r70 & (~state.r90);
        state.r70 = state.r126 ^ state.r70;
        state.r129 = state.r110 & (~state.r129);
        state.r129 = state.r130 ^ state.r129;
        state.r129 = state.r129 & (~state.r114);
        state.r130 = state.r43 ^ state.r110;
        state.r80 = state.r130 ^ state.r80;
        state.r80 = state.r116 | state.r80;
        // (r42 & r110) ^ (r43 & r110) leaves r110 & (r42 ^ r43). r121 keeps r43 & r110, and r121 ^
        // (r42 & ~r121) gives r42 | r121.
        state.r126 = state.r42 & state.r110;
        state.r121 = state.r43 & state.r110;
        state.r126 = state.r121 ^ state.r126;
        state.r126 = state.r103 | state.r126;
        state.r125 = state.r42 & (~state.r121);
        state.r125 = state.r121 ^ state.r125;
        state.r125 = state.r125 & (~state.r116);
        state.r131 = state.r42 & (~state.r121);
        state.r131 = state.r112 ^ state.r131;
        state.r131 = state.r131 & (~state.r103);
        state.r132 = state.r42 & (~state.r121);
        state.r132 = state.r110 ^ state.r132;
        state.r131 = state.r132 ^ state.r131;
        state.r118 = state.r131 ^ state.r118;
        state.r118 = state.r104 | state.r118;
        state.r131 = state.r42 & state.r121;
        state.r131 = state.r112 ^ state.r131;
        state.r131 = state.r131 & (~state.r103);
        state.r132 = state.r110 & (~state.r121);
        state.r132 = state.r42 & (~state.r132);
        state.r133 = state.r42 & state.r121;
        state.r133 = state.r103 | state.r133;
        state.r133 = state.r130 ^ state.r133;
        state.r125 = state.r133 ^ state.r125;
        state.r118 = state.r125 ^ state.r118;
        // r134 is updated in place and selects lanes for the block that follows. The r20 read in
        // this block is still r54 & ~r65.
        state.r134 = state.r118 ^ state.r134;
        state.r38 = state.r134 & state.r38;
        state.r38 = state.r20 ^ state.r38;
        state.r38 = state.r89 | state.r38;
        state.r118 = state.r134 & (~state.r20);
        state.r118 = state.r20 ^ state.r118;
        state.r125 = state.r89 | state.r118;
        state.r133 = state.r134 & (~state.r20);
        state.r130 = state.r134 & state.r20;
        state.r130 = state.r54 ^ state.r130;
        state.r78 = state.r134 & state.r78;
        state.r78 = state.r109 ^ state.r78;
        state.r109 = state.r134 & state.r65;
        state.r109 = state.r59 ^ state.r109;
        state.r135 = state.r89 | state.r109;
        state.r136 = state.r89 | state.r109;
        state.r137 = state.r134 & state.r59;
        state.r22 = state.r137 ^ state.r22;
        state.r137 = state.r134 & state.r33;
        state.r138 = state.r134 & state.r65;
        state.r138 = state.r138 & (~state.r89);
        state.r138 = state.r130 ^ state.r138;
        state.r123 = state.r134 & (~state.r123);
        state.r123 = state.r64 ^ state.r123;
        state.r123 = state.r57 & state.r123;
        state.r33 = state.r33 ^ state.r134;
        state.r33 = state.r89 | state.r33;
        state.r33 = state.r118 ^ state.r33;
        state.r118 = state.r134 & state.r20;
        state.r118 = state.r20 ^ state.r118;
        state.r118 = state.r118 & (~state.r89);
        state.r64 = state.r89 & (~state.r134);
        state.r20 = state.r134 & state.r20;
        state.r20 = state.r65 ^ state.r20;
        state.r20 = state.r89 | state.r20;
        state.r130 = state.r134 & (~state.r65);
        state.r130 = state.r54 ^ state.r130;
        state.r139 = state.r130 & state.r89;
        state.r139 = state.r109 ^ state.r139;
        state.r136 = state.r130 ^ state.r136;
        state.r98 = state.r134 & state.r98;
        state.r98 = state.r10 ^ state.r98;
        state.r135 = state.r98 ^ state.r135;
        state.r98 = state.r134 & (~state.r54);
        state.r98 = state.r65 ^ state.r98;
        state.r20 = state.r98 ^ state.r20;
        state.r128 = state.r134 & (~state.r128);
        state.r128 = state.r70 ^ state.r128;
        state.r98 = state.r134 & (~state.r65);
        state.r98 = state.r10 ^ state.r98;
        state.r81 = state.r134 & (~state.r81);
        state.r81 = state.r62 ^ state.r81;
        state.r123 = state.r81 ^ state.r123;
        state.r119 = state.r123 ^ state.r119;
        state.r123 = state.r134 & (~state.r59);
        state.r123 = state.r11 ^ state.r123;
        state.r123 = state.r89 | state.r123;
        state.r123 = state.r98 ^ state.r123;
        state.r98 = state.r134 & state.r65;
        state.r98 = state.r65 ^ state.r98;
        state.r125 = state.r98 ^ state.r125;
        state.r75 = state.r75 | state.r134;
        state.r75 = state.r70 ^ state.r75;
        state.r122 = state.r134 & (~state.r122);
        state.r122 = state.r13 ^ state.r122;
        state.r122 = state.r122 & state.r57;
        state.r122 = state.r78 ^ state.r122;
        state.r86 = state.r122 ^ state.r86;
        state.r17 = state.r134 & state.r17;
        state.r17 = state.r32 ^ state.r17;
        state.r17 = state.r57 & (~state.r17);
        state.r17 = state.r128 ^ state.r17;
        // r17 is finished by XORing in r140, and its complement is kept in r128. r28 ends the same
        // way with r103, keeping its complement in r75. That read of r103 sees the incoming value,
        // since r103 is only rewritten further down.
        state.r17 = state.r17 ^ state.r140;
        state.r128 = ~state.r17;
        state.r28 = state.r134 & (~state.r28);
        state.r28 = state.r127 ^ state.r28;
        state.r28 = state.r57 & (~state.r28);
        state.r28 = state.r75 ^ state.r28;
        state.r28 = state.r28 ^ state.r103;
        state.r75 = ~state.r28;
        // r59 is toggled by r134 and folded into r38.
        state.r59 = state.r59 ^ state.r134;
        state.r38 = state.r59 ^ state.r38;
        state.r141 = state.r110 & state.r141;
        state.r141 = state.r116 ^ state.r141;
        state.r113 = state.r141 ^ state.r113;
        state.r113 = state.r48 | state.r113;
        state.r141 = state.r42 & state.r110;
        state.r141 = state.r110 ^ state.r141;
        state.r141 = state.r141 & (~state.r103);
        state.r141 = state.r43 ^ state.r141;
        state.r141 = state.r116 | state.r141;
        state.r59 = state.r42 & (~state.r110);
        state.r59 = state.r59 & (~state.r103);
        state.r111 = state.r110 & (~state.r111);
        state.r111 = state.r142 ^ state.r111;
        state.r39 = state.r111 ^ state.r39;
        state.r113 = state.r39 ^ state.r113;
        // r37 is updated in place. r37 & ~r72 is written to both r113 and r39 because each is
        // combined with a different word afterward.
        state.r37 = state.r113 ^ state.r37;
        state.r113 = state.r37 & (~state.r72);
        state.r39 = state.r37 & (~state.r72);
        state.r143 = state.r110 & (~state.r143);
        state.r143 = state.r115 ^ state.r143;
        state.r143 = state.r143 & (~state.r114);
        state.r144 = state.r110 & (~state.r144);
        state.r144 = state.r145 ^ state.r144;
        state.r129 = state.r144 ^ state.r129;
        state.r129 = state.r129 & (~state.r48);
        state.r129 = state.r12 ^ state.r129;
        // r146 selects four pairs the way r106 did. The results land in r6, r18, r147 and r87, and
        // for the first three the complement is stored in r14, r24 or r96. This is r6's only
        // update, so every earlier read of r6 saw its entry value.
        state.r146 = state.r129 ^ state.r146;
        state.r14 = state.r146 & (~state.r14);
        state.r14 = state.r94 ^ state.r14;
        state.r6 = state.r14 ^ state.r6;
        state.r14 = ~state.r6;
        state.r18 = state.r146 & state.r18;
        state.r18 = state.r24 ^ state.r18;
        state.r18 = state.r18 ^ state.r116;
        state.r24 = ~state.r18;
        state.r96 = state.r146 & (~state.r96);
        state.r96 = state.r95 ^ state.r96;
        state.r147 = state.r96 ^ state.r147;
        state.r96 = ~state.r147;
        state.r97 = state.r146 & state.r97;
        state.r97 = state.r69 ^ state.r97;
        state.r87 = state.r97 ^ state.r87;
        // r97 is reused three times: first as r110 ^ r42 folded into r126, then as r43 | r110, and
        // later narrowed to r43 & ~r110, because masking with ~r110 drops the r110 lanes.
        state.r97 = state.r110 ^ state.r42;
        state.r126 = state.r97 ^ state.r126;
        state.r97 = state.r43 | state.r110;
        state.r69 = state.r42 & (~state.r97);
        state.r69 = state.r121 ^ state.r69;
        state.r121 = state.r42 & state.r97;
        state.r121 = state.r97 ^ state.r121;
        state.r121 = state.r103 | state.r121;
        state.r121 = state.r69 ^ state.r121;
        state.r120 = state.r97 ^ state.r120;
        state.r120 = state.r120 & (~state.r116);
        state.r120 = state.r121 ^ state.r120;
        state.r121 = state.r42 & (~state.r97);
        state.r121 = state.r43 ^ state.r121;
        state.r121 = state.r121 & (~state.r103);
        state.r121 = state.r19 ^ state.r121;
        state.r80 = state.r121 ^ state.r80;
        state.r121 = state.r42 & (~state.r97);
        state.r121 = state.r112 ^ state.r121;
        state.r121 = state.r121 & state.r103;
        state.r121 = state.r43 ^ state.r121;
        state.r141 = state.r121 ^ state.r141;
        state.r141 = state.r141 | state.r104;
        state.r141 = state.r120 ^ state.r141;
        // r25 is updated in place for the second time; reads above this point see the value from
        // the earlier XOR chain. The new r25, with r26, r41, r37 and r72, yields the derived words
        // below.
        state.r25 = state.r141 ^ state.r25;
        state.r141 = state.r25 & (~state.r41);
        // With r120 = r25 & ~r72, the term r25 & ~r120 reduces to r25 & r72, so r121 becomes r37 &
        // ~(r25 & r72).
        state.r120 = state.r25 & (~state.r72);
        state.r121 = state.r25 & (~state.r120);
        state.r121 = state.r37 & (~state.r121);
        state.r39 = state.r120 ^ state.r39;
        state.r112 = state.r120 ^ state.r37;
        state.r19 = state.r37 & state.r120;
        state.r69 = state.r37 & state.r120;
        state.r95 = state.r25 & (~state.r41);
        state.r95 = state.r26 ^ state.r95;
        state.r94 = state.r25 & (~state.r26);
        // r129 = r25 ^ r26 gives r12 and r145, both r41 | r129, and r144 and r115, both r129 &
        // ~r41.
        state.r129 = state.r25 ^ state.r26;
        state.r12 = state.r41 | state.r129;
        state.r144 = state.r129 & (~state.r41);
        state.r145 = state.r41 | state.r129;
        state.r115 = state.r129 & (~state.r41);
        state.r111 = state.r37 & state.r25;
        state.r127 = state.r37 & (~state.r25);
        state.r32 = state.r41 | state.r25;
        state.r32 = state.r129 ^ state.r32;
        // r129 is reused, first as r26 | r25 and then masked to r25 & ~r26. r122 is built from
        // both stages, so the order of these steps fixes its value.
        state.r129 = state.r26 | state.r25;
        state.r122 = state.r41 | state.r129;
        state.r129 = state.r129 & (~state.r26);
        state.r78 = state.r41 | state.r129;
        state.r122 = state.r129 ^ state.r122;
        state.r129 = state.r37 & state.r25;
        state.r13 = state.r37 & (~state.r25);
        state.r70 = state.r72 | state.r25;
        state.r98 = state.r70 ^ state.r37;
        state.r11 = state.r37 & (~state.r70);
        state.r11 = state.r72 ^ state.r11;
        state.r81 = state.r37 & (~state.r70);
        state.r113 = state.r70 ^ state.r113;
        state.r113 = state.r65 & (~state.r113);
        state.r70 = state.r37 & (~state.r25);
        state.r70 = state.r120 ^ state.r70;
        // r26 & ~(r25 & r26) reduces to r26 & ~r25. For r25=0 and r26=1 it is 1.
        state.r62 = state.r25 & state.r26;
        state.r10 = state.r26 & (~state.r62);
        state.r12 = state.r10 ^ state.r12;
        state.r115 = state.r10 ^ state.r115;
        state.r130 = state.r41 | state.r10;
        state.r130 = state.r10 ^ state.r130;
        state.r4 = state.r62 ^ state.r4;
        // r62 is reused as r72 & ~r25 after its r25 & r26 value went into r4. r62 | r25 then
        // reduces to r72 | r25, the value r70 held earlier.
        state.r62 = state.r72 & (~state.r25);
        state.r10 = state.r37 & (~state.r62);
        state.r121 = state.r62 ^ state.r121;
        state.r129 = state.r62 ^ state.r129;
        state.r69 = state.r62 ^ state.r69;
        state.r109 = state.r62 | state.r25;
        state.r19 = state.r109 ^ state.r19;
        state.r10 = state.r109 ^ state.r10;
        state.r10 = state.r65 & state.r10;
        state.r109 = state.r37 & (~state.r62);
        state.r109 = state.r62 ^ state.r109;
        state.r148 = state.r37 & state.r62;
        state.r148 = state.r120 ^ state.r148;
        state.r13 = state.r62 ^ state.r13;
        state.r149 = state.r62 ^ state.r37;
        state.r150 = state.r37 & state.r25;
        state.r150 = state.r72 ^ state.r150;
        // r151 holds r72 ^ r25 for r152, r153 and r127 before it is reused as r26 & ~r25.
        state.r151 = state.r72 ^ state.r25;
        state.r152 = state.r37 & state.r151;
        state.r152 = state.r72 ^ state.r152;
        state.r153 = state.r151 ^ state.r37;
        state.r127 = state.r151 ^ state.r127;
        state.r151 = state.r26 & (~state.r25);
        state.r141 = state.r151 ^ state.r141;
        state.r154 = state.r25 ^ state.r41;
        // r103 changes here for the first time: r43 & ~r110 is ORed in, and the result is combined
        // and masked to feed r155.
        state.r97 = state.r97 & (~state.r110);
        state.r103 = state.r103 | state.r97;
        state.r103 = state.r132 ^ state.r103;
        state.r103 = state.r103 & (~state.r116);
        state.r132 = state.r42 & (~state.r110);
        state.r132 = state.r110 ^ state.r132;
        state.r131 = state.r132 ^ state.r131;
        state.r103 = state.r131 ^ state.r103;
        state.r103 = state.r103 & (~state.r104);
        state.r103 = state.r80 ^ state.r103;
        state.r155 = state.r103 ^ state.r155;
        // r88 and r155 give r88 & ~r155 (in r103, r132 and r157), r88 ^ r155 in r80, and r155 |
        // r88 in r131 and r156. r88 ^ (r88 & ~r155) reduces to r88 & r155 for r158.
        state.r103 = state.r88 & (~state.r155);
        state.r80 = state.r88 ^ state.r155;
        state.r131 = state.r155 | state.r88;
        state.r132 = state.r88 & (~state.r155);
        state.r156 = state.r155 | state.r88;
        state.r157 = state.r88 & (~state.r155);
        state.r158 = state.r88 & (~state.r155);
        state.r158 = state.r88 ^ state.r158;
        state.r158 = state.r158 & state.r124;
        state.r158 = state.r90 & (~state.r158);
        state.r159 = state.r110 & (~state.r159);
        state.r159 = state.r142 ^ state.r159;
        state.r143 = state.r159 ^ state.r143;
        state.r143 = state.r143 | state.r48;
        state.r143 = state.r117 ^ state.r143;
        // r31 is updated in place. Together with the r58 and r27 combinations held since r27
        // changed, it drives the last block, where r107 and r101 mask most results.
        state.r31 = state.r143 ^ state.r31;
        state.r143 = state.r30 & (~state.r31);
        state.r143 = state.r27 ^ state.r143;
        state.r143 = state.r101 | state.r143;
        // r52 ^ (r52 & ~r31) reduces to r52 & r31.
        state.r117 = state.r52 & (~state.r31);
        state.r117 = state.r52 ^ state.r117;
        state.r159 = state.r117 & (~state.r101);
        state.r94 = state.r94 & state.r31;
        state.r94 = state.r130 ^ state.r94;
        state.r94 = state.r27 & state.r94;
        state.r142 = state.r31 | state.r30;
        state.r142 = state.r58 ^ state.r142;
        state.r142 = state.r101 & (~state.r142);
        state.r144 = state.r31 & (~state.r144);
        state.r144 = state.r122 ^ state.r144;
        state.r122 = state.r23 & (~state.r31);
        // r27 ^ (r31 | r27) reduces to r31 & ~r27, since lanes with r27=1 cancel to 0.
        state.r160 = state.r31 | state.r27;
        state.r160 = state.r27 ^ state.r160;
        state.r159 = state.r160 ^ state.r159;
        state.r16 = state.r160 ^ state.r16;
        state.r16 = state.r107 & (~state.r16);
        state.r16 = state.r159 ^ state.r16;
        state.r160 = state.r160 & (~state.r101);
        state.r159 = state.r31 | state.r58;
        // r101 & ~r159 is built three times because each copy is combined with a different word
        // (r23, r122, r27) before the next is needed.
        state.r161 = state.r101 & (~state.r159);
        state.r161 = state.r23 ^ state.r161;
        state.r161 = state.r107 & state.r161;
        state.r162 = state.r101 & (~state.r159);
        state.r162 = state.r122 ^ state.r162;
        state.r161 = state.r162 ^ state.r161;
        state.r159 = state.r101 & (~state.r159);
        state.r159 = state.r27 ^ state.r159;
        state.r159 = state.r107 & (~state.r159);
        state.r56 = state.r31 | state.r56;
        state.r56 = state.r30 ^ state.r56;
        state.r36 = state.r56 ^ state.r36;
        state.r159 = state.r36 ^ state.r159;
        state.r36 = state.r68 ^ state.r31;
        state.r160 = state.r36 ^ state.r160;
        state.r12 = state.r12 & (~state.r31);
        state.r12 = state.r130 ^ state.r12;
        state.r12 = state.r27 & (~state.r12);
        state.r130 = state.r71 & (~state.r31);
        state.r130 = state.r52 ^ state.r130;
        state.r74 = state.r130 ^ state.r74;
        state.r74 = state.r107 & state.r74;
        state.r143 = state.r130 ^ state.r143;
        state.r71 = state.r71 & (~state.r31);
        state.r71 = state.r101 & (~state.r71);
        state.r71 = state.r36 ^ state.r71;
        state.r95 = state.r31 & state.r95;
        state.r95 = state.r154 ^ state.r95;
        state.r154 = state.r101 | state.r31;
        state.r74 = state.r154 ^ state.r74;
        state.r145 = state.r31 | state.r145;
        state.r145 = state.r151 ^ state.r145;
        state.r145 = state.r27 & state.r145;
        state.r145 = state.r95 ^ state.r145;
        state.r151 = state.r31 & state.r151;
        state.r151 = state.r78 ^ state.r151;
        state.r151 = state.r27 & (~state.r151);
        state.r151 = state.r144 ^ state.r151;
        state.r144 = state.r52 & (~state.r31);
        state.r144 = state.r68 ^ state.r144;
        state.r144 = state.r144 & (~state.r101);
        state.r144 = state.r117 ^ state.r144;
        state.r144 = state.r107 & (~state.r144);
        state.r141 = state.r31 & state.r141;
        state.r141 = state.r32 ^ state.r141;
        state.r12 = state.r141 ^ state.r12;
        state.r115 = state.r31 & (~state.r115);
        state.r115 = state.r4 ^ state.r115;
        state.r94 = state.r115 ^ state.r94;
        state.r115 = state.r30 & (~state.r31);
        state.r115 = state.r23 ^ state.r115;
        state.r115 = state.r115 & (~state.r101);
        state.r115 = state.r36 ^ state.r115;
        state.r144 = state.r115 ^ state.r144;
        state.r68 = state.r31 | state.r68;
        state.r68 = state.r30 ^ state.r68;
        state.r142 = state.r68 ^ state.r142;
        state.r142 = state.r107 & (~state.r142);
        state.r142 = state.r160 ^ state.r142;
        // r58 ^ (r58 & ~r31) reduces to r58 & r31.
        state.r160 = state.r58 & (~state.r31);
        state.r160 = state.r58 ^ state.r160;
        state.r160 = state.r160 & (~state.r101);
        state.r160 = state.r31 ^ state.r160;
        state.r160 = state.r107 & state.r160;
        state.r160 = state.r143 ^ state.r160;
        // r52 comes late in this group because earlier steps still read it as r58 & ~r27. It ends
        // as r71 ^ (r107 & ~(r52 & ~r31 & r101)).
        state.r52 = state.r52 & (~state.r31);
        state.r52 = state.r52 & state.r101;
        state.r52 = state.r107 & (~state.r52);
        state.r52 = state.r71 ^ state.r52;
        // r71 is reused as r42 & r43 & ~r110 only after its previous value went into r52. It seeds
        // both r82 and r59, which are joined and folded into r163.
        state.r71 = state.r43 & (~state.r110);
        state.r71 = state.r42 & state.r71;
        state.r82 = state.r71 ^ state.r82;
        state.r82 = state.r116 | state.r82;
        state.r82 = state.r97 ^ state.r82;
        state.r82 = state.r82 & (~state.r104);
        state.r59 = state.r71 ^ state.r59;
        state.r59 = state.r116 | state.r59;
        state.r59 = state.r126 ^ state.r59;
        state.r82 = state.r59 ^ state.r82;
        state.r163 = state.r82 ^ state.r163;
        // The call ends with r83 set to r35 & ~r83, where r83 still holds the r32 ^ r25 value set
        // midway.
        state.r83 = state.r35 & (~state.r83);
    }
}
