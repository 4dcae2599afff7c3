/**
 * Holds a single static int field, id, with no other state.
 */
final class AppletInfo {
    static int id;
}
