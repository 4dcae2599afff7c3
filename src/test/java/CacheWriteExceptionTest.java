/*
 * Tests CacheWriteException.store with a CipherContext whose state is a Hashtable. Flag 55 stores
 * the very array under the key. Flag 7 must throw, with a message whose inner ",-15)" context
 * comes before the outer ",7)" one, and a description that names a NullPointerException.
 */
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Hashtable;
import org.junit.Test;

public class CacheWriteExceptionTest {
    @Test
    public void storePutsTheBytesUnderTheKey() {
        CipherContext context = new CipherContext(0);
        context.state = new Hashtable<String, byte[]>();
        byte[] data = {1, 2, 3};
        CacheWriteException.store(context, "key", data, (byte) 55);
        assertSame(data, ((Hashtable<?, ?>) context.state).get("key"));
    }

    @Test
    public void storeWithOtherFlagWrapsTheInnerFailureFirst() {
        CipherContext context = new CipherContext(0);
        context.state = new Hashtable<String, byte[]>();
        try {
            CacheWriteException.store(context, "key", new byte[1], (byte) 7);
            fail();
        } catch (CacheWriteException e) {
            // The inner context must be appended first and the outer one after it, so ",7)" has to
            // appear later than ",-15)".
            int inner = e.message.indexOf(",-15)");
            assertTrue(e.message, inner >= 0 && e.message.indexOf(",7)") > inner);
            assertTrue(ErrorFormatter.describe(e, (byte) 0).contains("NullPointerException"));
        }
    }
}
