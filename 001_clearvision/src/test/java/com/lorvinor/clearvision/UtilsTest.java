/*
 * Checks which of Target's two String fields each Utils.setValueToFinal call writes, and what
 * getValueReflection reads.
 */
package com.lorvinor.clearvision;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvinor.clearvision.utils.Utils;

import org.junit.jupiter.api.Test;

class UtilsTest {
    public static class Target {
        /**
         * String.valueOf keeps these fields from being compile-time constants, so reads of them
         * aren't inlined and the reflective writes show.
         */
        public final String first = String.valueOf('a');
        public final String second = String.valueOf('b');
    }

    @Test
    void setValueToFinalPicksTheFieldHoldingPreviousOrTheOneAfterTheSkippedOnes() throws Exception {
        Target target = new Target();
        assertTrue(Utils.setValueToFinal(Target.class, target, String.class, "c", target.second, -1));
        assertEquals("a c", target.first + " " + target.second);
        // With previous null and skip 1, first is passed over and second is set. The call below,
        // with skip 0, sets first.
        assertTrue(Utils.setValueToFinal(Target.class, target, String.class, "d", null, 1));
        assertTrue(Utils.setValueToFinal(target, String.class, "e"));
        assertEquals("e d", target.first + " " + target.second);
        // No field holds "absent", and no field is exactly CharSequence, so both calls set
        // nothing.
        assertFalse(Utils.setValueToFinal(Target.class, target, String.class, "f", "absent", -1));
        assertFalse(Utils.setValueToFinal(target, CharSequence.class, "f"));
        assertEquals("e", Utils.getValueReflection(target, CharSequence.class));
    }
}
