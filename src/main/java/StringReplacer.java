/**
 * Holds a static default cipher built at class load by CipherContext.createCipher from a scrambled
 * constant, and a static replace routine that counts each call.
 */
class StringReplacer extends HandleFactory {
    static int invocationCount;
    Object payload;
    static StringCipher defaultCipher = CipherContext.createCipher((byte) 9, new CipherContext(-54), unscramble(toXorChars("QFP2AYW")));

    StringReplacer(int i) {
        super(i);
    }

    /**
     * Replaces each occurrence of old in text with replacement, left to right; the search resumes
     * after the inserted text, so matches inside it are not rescanned.
     */
    static final String replaceAll(String old, String replacement, String text, int x) {
        boolean flag = StringCipher.branchFlag;
        try {
            // With x = 123, j = -53 / 43 = -1 and i = 0; any x from 28 to 112 makes j zero and the
            // modulo throws ArithmeticException.
            int j = (70 - x) / 43;
            int i = (-46) % j;
            invocationCount++;
            int k = text.indexOf(old);
            while (true) {
                // k ^ -1 is zero only for k = -1, when indexOf finds no further match.
                if (0 == (k ^ (-1))) {
                    return text;
                }
                text = text.substring(0, k) + replacement + text.substring(k + old.length());
                // When branchFlag was set at entry, only the first match is replaced.
                if (flag) {
                    return text;
                }
                // Replacing "a" with "bb" in "aXa" gives "bbXa", then searching from index 2 finds
                // 3, giving "bbXbb".
                k = text.indexOf(old, k + replacement.length());
                if (flag) {
                    return text;
                }
            }
        } catch (RuntimeException e) {
            throw e;
        }
    }

    private static char[] toXorChars(String input) {
        char[] data = input.toCharArray();
        if (data.length < 2) {
            data[0] = (char) (data[0] ^ 0x34);
        }
        return data;
    }

    // Undoes the five-byte repeating XOR applied to the string constants.
    private static String unscramble(char[] data) {
        int i = 0;
        int len = data.length;
        while (i < len) {
            data[i] = (char) (data[i] ^ (i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 52 : 83 : 54 : 35 : 53));
            i++;
        }
        return new String(data).intern();
    }
}
