/*
 * Checks that HandleFactory.create returns a Handle holding the given context for 21021, and null
 * for 21020.
 */
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class HandleFactoryTest {
    @Test
    public void createGivesAHandleOnlyForItsNumber() {
        CipherContext context = new CipherContext(0);
        assertSame(context, HandleFactory.create(21021, context).cipher);
        assertNull(HandleFactory.create(21020, context));
    }
}
