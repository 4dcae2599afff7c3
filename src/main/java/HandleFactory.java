class HandleFactory extends CipherContext {
    static int createdCount;
    Object resource;
    private static final String[] messages = {unscramble(toXorChars("s*LL|")), unscramble(toXorChars("fq\u000e\u000e")), unscramble(toXorChars("@e\u000c\u0006mmB\u0003\u0001ugv\u001bLbza\u0003\u0016d "))};

    static final Handle create(int i, StringCipher cipher) {
        try {
            if (i != 21021) {
                return null;
            }
            createdCount++;
            return new Handle(cipher);
        } catch (RuntimeException e) {
            throw ErrorFormatter.wrap(e, messages[2] + i + ',' + (cipher != null ? messages[0] : messages[1]) + ')');
        }
    }

    HandleFactory(int i) {
        super(i);
    }

    private static char[] toXorChars(String input) {
        char[] data = input.toCharArray();
        if (data.length < 2) {
            data[0] = (char) (data[0] ^ 1);
        }
        return data;
    }

    // Undoes the five-byte repeating XOR applied to the string constants.
    private static String unscramble(char[] data) {
        int i = 0;
        int len = data.length;
        while (i < len) {
            data[i] = (char) (data[i] ^ (i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 1 : 'b' : 'b' : 4 : '\b'));
            i++;
        }
        return new String(data).intern();
    }
}
