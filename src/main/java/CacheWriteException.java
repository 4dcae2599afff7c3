/*
 * Defines an unchecked exception that keeps its own message and cause, plus a static helper that
 * puts a byte array into a Hashtable held as a CipherContext's state and counts each write. String
 * constants are kept scrambled and restored at class load by toXorChars then unscramble, which XOR
 * each character with a key picked by its index mod 5. When store hits a RuntimeException, it
 * rethrows through ErrorFormatter.wrap with text showing which arguments were null and the flag.
 */
import java.util.Hashtable;

final class CacheWriteException extends RuntimeException {
    static int writeCount;
    static int instances;
    String message;
    Throwable cause;
    private static final String[] messages = {unscramble(toXorChars("M\u00193(!")), unscramble(toXorChars("XBqj")), unscramble(toXorChars("uV~n9aEtr9sO~c,B^rhrECrt9\u001e"))};

    static final void store(StringCipher owner, String key, byte[] data, byte flag) {
        try {
            ((Hashtable) ((CipherContext) owner).state).put(key, data);
            writeCount++;
            if (flag != 55) {
                store(null, null, null, (byte) -15);
            }
        } catch (RuntimeException e) {
            // Each reference argument appears only as one of two marker strings chosen by whether
            // it is null, never its contents.
            throw ErrorFormatter.wrap(e, messages[2] + (owner != null ? messages[0] : messages[1]) + ',' + (key != null ? messages[0] : messages[1]) + ',' + (data != null ? messages[0] : messages[1]) + ',' + flag + ')');
        }
    }

    CacheWriteException(Throwable cause, String message) {
        try {
            this.message = message;
            this.cause = cause;
            // Ties the cause into the standard chain so getCause returns it.
            initCause(cause);
        } catch (RuntimeException e) {
            throw e;
        }
    }

    private static char[] toXorChars(String input) {
        char[] data = input.toCharArray();
        // Only a one-character string gets this extra XOR, before unscramble's own pass.
        if (data.length < 2) {
            data[0] = (char) (data[0] ^ '\\');
        }
        return data;
    }

    // Undoes the five-byte repeating XOR applied to the string constants.
    private static String unscramble(char[] data) {
        int i = 0;
        int len = data.length;
        while (i < len) {
            data[i] = (char) (data[i] ^ (i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? '\\' : 6 : 29 : '7' : '6'));
            i++;
        }
        return new String(data).intern();
    }
}
