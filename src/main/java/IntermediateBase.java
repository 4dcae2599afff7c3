class IntermediateBase extends StringReplacer {
    Object extra;
    static StringCipher fallbackCipher = CipherContext.createCipher((byte) 9, new CipherContext(-54), unscramble(toXorChars("\u0004$\u0019%\u001f\u0003&\u001e")));

    IntermediateBase(int i) {
        super(i);
    }

    private static char[] toXorChars(String input) {
        char[] data = input.toCharArray();
        if (data.length < 2) {
            data[0] = (char) (data[0] ^ '}');
        }
        return data;
    }

    // Undoes the five-byte repeating XOR applied to the string constants.
    private static String unscramble(char[] data) {
        int i = 0;
        int len = data.length;
        while (i < len) {
            data[i] = (char) (data[i] ^ (i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? '}' : 'I' : 'u' : 'E' : 'b'));
            i++;
        }
        return new String(data).intern();
    }
}
