/**
 * Builds chained error text: wrap either appends context to an existing CacheWriteException or
 * starts one around the throwable, and describe walks the cause chain, joining each message with "
 * | " and ending with the root's toString and stack frames.
 */
final class ErrorFormatter {
    static final CacheWriteException wrap(Throwable t, String context) {
        if (t instanceof CacheWriteException) {
            CacheWriteException e = (CacheWriteException) t;
            // Reusing the same exception keeps one chain, with each context joined by a space.
            e.message = e.message + ' ' + context;
            return e;
        }
        return new CacheWriteException(t, context);
    }

    static final String describe(Throwable t, byte dummy) {
        if (t instanceof CacheWriteException) {
            CacheWriteException e = (CacheWriteException) t;
            return e.message + " | " + describe(e.cause, dummy);
        }
        StringBuilder text = new StringBuilder(t.toString());
        for (StackTraceElement frame : t.getStackTrace()) {
            text.append(" | ").append(frame);
        }
        return text.toString();
    }
}
