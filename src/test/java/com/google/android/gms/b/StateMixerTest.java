/*
 * Tests StateMixer directly and through Example. The direct tests check known answers over two
 * calls that share one State, confinement of a single flipped bit, and a null State. The example
 * helpers swap System.in and System.out around Example.main, so its decoding, field naming, output
 * round trip and write-failure reporting can all be checked as strings.
 */
package com.google.android.gms.b;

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

class StateMixerTest {
    /**
     * Bit 17 is flipped to test whether a change at one bit position stays at that position.
     */
    private static final int BIT = 1 << 17;

    /**
     * Text form of the values set by sample(); Example decodes k=-1 to the same -1.
     */
    private static final String SAMPLE = "a=0x13579BDF\nb=0x2468ACE0\ne=0x0F0F0F0F\nf=0x33333333\ng=0x55555555\n"
            + "h=0x00FF00FF\ni=0x0000FFFF\nj=0x7FFFFFFF\nk=-1\nl=0x12345678\nm=0x6DB6DB6D\nn=0x5A5A5A5A\n"
            + "o=0x3C3C3C3C\np=0x01234567\n";

    /**
     * Only fourteen fields are set; every other int field keeps its default of zero.
     */
    private static State sample() {
        State state = new State();
        state.a = 0x13579BDF;
        state.b = 0x2468ACE0;
        state.e = 0x0F0F0F0F;
        state.f = 0x33333333;
        state.g = 0x55555555;
        state.h = 0x00FF00FF;
        state.i = 0x0000FFFF;
        state.j = 0x7FFFFFFF;
        state.k = -1;
        state.l = 0x12345678;
        state.m = 0x6DB6DB6D;
        state.n = 0x5A5A5A5A;
        state.o = 0x3C3C3C3C;
        state.p = 0x01234567;
        return state;
    }

    private static String example(String input) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        example(input, bytes);
        return bytes.toString(StandardCharsets.UTF_8);
    }

    /**
     * The original streams are restored in finally, so a thrown NoSuchFieldException or
     * IOException does not leave later tests reading or writing the swapped streams.
     */
    private static void example(String input, OutputStream target) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        try {
            System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
            // Example wraps this PrintStream in another one; the outer checkError also consults
            // the inner stream's error flag, which is how a failing target surfaces.
            System.setOut(new PrintStream(target, true, StandardCharsets.UTF_8));
            Example.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
    }

    @Test
    void mixesKnownAnswerOverTwoCalls() {
        State state = sample();
        BlockTransform transform = new StateMixer(state);
        transform.process(null, null);
        // After one call, five fields hold mixed values and the nine listed below are zero.
        assertEquals(List.of(0x49DE778D, 0xB7F71FBD, 0x7FFFFFFF, 0xA4348862, 0x5BEA21F5),
                List.of(state.e, state.f, state.g, state.i, state.l));
        assertEquals(List.of(0, 0, 0, 0, 0, 0, 0, 0, 0),
                List.of(state.a, state.b, state.h, state.j, state.k, state.m, state.n, state.o, state.p));
        // The second call reuses the same transform and starts from the state the first call left,
        // so the expected values depend on that state being updated in place.
        transform.process(null, null);
        assertEquals(List.of(0x24A1129C, 0x80004420, 0x0081EC42, 0xFBFFEDFF, 0x5E0A169C, 0xE8A87620, 0x32001220,
                        0x81C1C943, 0x00142000, 0xB3C12D11, 0x04160000, 0x24A1129C, 0x6CBF1210, 0x5E0BCCDE),
                List.of(state.a, state.b, state.e, state.f, state.g, state.h, state.i, state.j, state.k, state.l,
                        state.m, state.n, state.o, state.p));
    }

    @Test
    void bitPositionsAreIndependentLanes() throws Exception {
        State plain = sample();
        State flipped = sample();
        flipped.b ^= BIT;
        // Three fields get the same bit flipped before both states are mixed.
        flipped.ᵔ ^= BIT;
        flipped.ˊﹳ ^= BIT;
        new StateMixer(plain).process(null, null);
        new StateMixer(flipped).process(null, null);
        for (Field field : State.class.getDeclaredFields()) {
            // Every field's difference must lie within bit 17 alone, so the flip cannot have
            // spread to any other bit position.
            assertEquals(0, (field.getInt(plain) ^ field.getInt(flipped)) & ~BIT, field.getName());
        }
    }

    @Test
    void nullStateThrowsFromMixing() {
        BlockTransform transform = new StateMixer(null);
        // Construction with null succeeds; the failure appears only when process is called.
        assertThrows(NullPointerException.class, () -> transform.process(null, null));
    }

    @Test
    void exampleOutputFedBackGivesTheSecondCall() throws Exception {
        // Running Example on its own output gives two calls. For example, a=614535836 is
        // 0x24A1129C printed in decimal, and j=-2118006461 is 0x81C1C943 read as a signed int. The
        // 160 lines are one per declared State field.
        List<String> twice = example(example(SAMPLE)).lines().toList();
        assertEquals(160, twice.size());
        assertTrue(twice.containsAll(List.of("a=614535836", "j=-2118006461", "p=1577831646")), twice.toString());
    }

    @Test
    void exampleKeepsLow32BitsAndNamesAnUnknownField() throws Exception {
        // The empty line is skipped. 0xFFFFFFFF decodes to 4294967295 and is stored as -1;
        // 0x1FFFFFFFE loses bit 32 and becomes -2.
        List<String> lines = example("ᵔ=0xFFFFFFFF\n\nʼˆ=-7\nﹳ=0x1FFFFFFFE\n").lines().toList();
        assertTrue(lines.containsAll(List.of("ᵔ=-1", "ʼˆ=-7", "ﹳ=-2")), lines.toString());
        Exception error = assertThrows(NoSuchFieldException.class, () -> example("ᵔᵔ=1\n"));
        // The exception message is the field name exactly as written in the input.
        assertEquals("ᵔᵔ", error.getMessage());
    }

    @Test
    void exampleFailsWhenItsOutputCannotBeWritten() {
        // Every write fails, which simulates an output device that accepts nothing.
        OutputStream full = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("No space left on device");
            }
        };
        // The exception comes from Example's checkError step, not from println, which swallows the
        // failure.
        assertThrows(IOException.class, () -> example("a=1\n", full));
    }
}
