/*
 * Command-line driver for StateMixer. Each non-blank stdin line of the form name=value is decoded
 * and stored by reflection into the int field of that name on a fresh State. One process call with
 * null arrays then changes that State in place, and every declared field is printed as name=value
 * in signed decimal. Because the printed lines are valid input, the output can be fed straight
 * back in.
 */
package com.google.android.gms.b;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

/** Reads name=value lines into a State, runs one StateMixer call and prints every field. */
final class Example {
    public static void main(String[] args) throws Exception {
        State state = new State();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) {
                continue;
            }
            String[] pair = line.split("=", 2);
            // Long.decode accepts decimal, a sign and 0x hex, and intValue keeps the low 32 bits,
            // so 0x1FFFFFFFE becomes -2. An unknown name throws NoSuchFieldException, and a line
            // without '=' has no pair[1].
            State.class.getDeclaredField(pair[0].trim()).setInt(state, Long.decode(pair[1].trim()).intValue());
        }
        BlockTransform transform = new StateMixer(state);
        transform.process(null, null);
        PrintStream out = new PrintStream(System.out, false, StandardCharsets.UTF_8);
        for (Field field : State.class.getDeclaredFields()) {
            out.println(field.getName() + "=" + field.getInt(state));
        }
        out.flush();
        // PrintStream swallows write failures, so checkError after the flush is the only place
        // they show up.
        if (out.checkError()) {
            throw new IOException("standard output could not be written");
        }
    }
}
