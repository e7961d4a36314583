/*
 * Tests StateMixer2 on a CipherState with fields r1 to r163. It checks known answers over two
 * calls on one shared state, that a flipped bit stays in its own position, and that a null state
 * fails. Helpers redirect System.in and System.out to run Example.main and check decoding, unknown
 * names, the output round trip and write-failure reporting.
 */
package com.google.android.gms.crypto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.jupiter.api.Test;

class StateMixer2Test {
    /**
     * Bit 9 is the single position flipped in the bit-confinement test.
     */
    private static final int BIT = 1 << 9;

    private static CipherState numbered() throws Exception {
        CipherState state = new CipherState();
        // Each field rN gets the value N, so r1 is 1 and r163 is 163. A missing rN would throw
        // NoSuchFieldException here.
        for (int n = 1; n <= 163; n++) {
            CipherState.class.getDeclaredField("r" + n).setInt(state, n);
        }
        return state;
    }

    private static String example(String input) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        example(input, bytes);
        return bytes.toString(StandardCharsets.UTF_8);
    }

    private static void example(String input, OutputStream target) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        try {
            System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(target, true, StandardCharsets.UTF_8));
            Example.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
    }

    @Test
    void mixesKnownAnswerOverTwoCalls() throws Exception {
        CipherState state = numbered();
        BlockTransform transform = new StateMixer2(state);
        transform.process(null, null);
        // Known answers after one call. r1 becomes 0 and r14 turns negative, starting from 1 and
        // 14.
        assertEquals(List.of(0, 209, -210, 55, 3, 150),
                List.of(state.r1, state.r6, state.r14, state.r25, state.r83, state.r163));
        // The same transform runs again on the already changed state, giving a second set of known
        // answers.
        transform.process(null, null);
        assertEquals(List.of(-108, -253, 252, -183, 32, 171),
                List.of(state.r1, state.r6, state.r14, state.r25, state.r83, state.r163));
    }

    @Test
    void bitPositionsAreIndependentLanes() throws Exception {
        CipherState plain = numbered();
        CipherState flipped = numbered();
        flipped.r2 ^= BIT;
        flipped.r7 ^= BIT;
        flipped.r40 ^= BIT;
        new StateMixer2(plain).process(null, null);
        new StateMixer2(flipped).process(null, null);
        for (Field field : CipherState.class.getDeclaredFields()) {
            // Any difference outside bit 9, in any field, fails the test, and the field name is
            // reported.
            assertEquals(0, (field.getInt(plain) ^ field.getInt(flipped)) & ~BIT, field.getName());
        }
    }

    @Test
    void nullStateThrowsFromProcess() {
        BlockTransform transform = new StateMixer2(null);
        // The constructor accepts null; the NullPointerException comes only from process.
        assertThrows(NullPointerException.class, () -> transform.process(null, null));
    }

    @Test
    void exampleOutputFedBackGivesTheSecondCall() throws Exception {
        StringBuilder input = new StringBuilder();
        for (int n = 1; n <= 163; n++) {
            // Each value line is followed by a blank line, which Example must skip.
            input.append('r').append(n).append('=').append(n).append("\n\n");
        }
        List<String> twice = example(example(input.toString())).lines().toList();
        // Output has one line per declared CipherState field, with no blank lines, so there are
        // 163.
        assertEquals(163, twice.size());
        // These values match the second known-answer call, which shows that the printed decimal
        // text decodes back to the same ints.
        assertTrue(twice.containsAll(List.of("r1=-108", "r6=-253", "r163=171")), twice.toString());
    }

    @Test
    void exampleKeepsLow32BitsAndNamesAnUnknownField() throws Exception {
        // 0xFFFFFFFF is stored as -1 and 0x1FFFFFFFE as -2, because only the low 32 bits are kept.
        List<String> lines = example("r2=0xFFFFFFFF\nr5=-7\nr7=0x1FFFFFFFE\n").lines().toList();
        assertTrue(lines.containsAll(List.of("r2=-1", "r5=-7", "r7=-2")), lines.toString());
        // r164 is one past the last field, so the lookup fails and the exception names it.
        Exception error = assertThrows(NoSuchFieldException.class, () -> example("r164=1\n"));
        assertEquals("r164", error.getMessage());
    }

    @Test
    void exampleFailsWhenItsOutputCannotBeWritten() {
        // A stream that rejects every byte, so the error flag is set on the first write.
        OutputStream full = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("No space left on device");
            }
        };
        // Example must turn the swallowed write failure into an IOException.
        assertThrows(IOException.class, () -> example("r1=1\n", full));
    }
}
