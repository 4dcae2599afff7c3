/**
 * Holds one StringCipher reference, fixed when the handle is constructed.
 */
final class Handle {
    StringCipher cipher;

    Handle(StringCipher cipher) {
        this.cipher = cipher;
    }
}
