/**
 * StringCipher with an untyped state slot; createCipher stores the name there and returns the
 * context.
 */
class CipherContext extends StringCipher {
    Object state;

    CipherContext(int dummy) {
    }

    static final StringCipher createCipher(byte dummy, CipherContext context, String name) {
        context.state = name;
        return context;
    }
}
