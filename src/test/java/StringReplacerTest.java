/*
 * Tests StringReplacer.replaceAll(search, replacement, text, 123). Every occurrence must be
 * replaced, and a replacement that contains the search text must still finish, so "a-a" gives
 * "aa-aa". Text with no match comes back unchanged.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringReplacerTest {
    @Test
    public void replaceAllReplacesEveryOccurrence() {
        assertEquals("b-b-b", StringReplacer.replaceAll("a", "b", "a-a-a", 123));
    }

    @Test
    public void replaceAllEndsWhenTheReplacementHoldsTheSearchedText() {
        assertEquals("aa-aa", StringReplacer.replaceAll("a", "aa", "a-a", 123));
    }

    @Test
    public void replaceAllLeavesTextWithoutItUnchanged() {
        assertEquals("xyz", StringReplacer.replaceAll("a", "b", "xyz", 123));
    }
}
