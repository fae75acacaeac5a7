/*
 * Splits a string into lines, accepting \n, \r and \r\n as separators, and returns each line
 * without its separator. hasNext finds and caches the next line end; next hands out that line and
 * moves start past the separator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator, Sequence {

    public int end;
    /**
     * 2 for \r\n, 1 for a lone \n or \r, and -1 when the line ran to the end of the text, which
     * makes the following hasNext return false.
     */
    public int separatorLength;
    public int start;
    /**
     * 0 means the next line is not yet located, 1 means it is cached in end, and 2 means iteration
     * is over.
     */
    public int state;
    public final String text;

    public LineIterator(String str) {
        this.text = str;
    }

    @Override
    public final boolean hasNext() {
        int currentState = this.state;
        if (currentState != 0) {
            return currentState == 1;
        }
        int lastSeparatorLength = this.separatorLength;
        int newSeparatorLength = 2;
        if (lastSeparatorLength < 0) {
            this.state = 2;
            return false;
        }
        String text = this.text;
        int lineEnd = text.length();
        int index = this.start;
        int textLength = text.length();
        while (true) {
            if (index >= textLength) {
                // a negative separator length marks the last line
                newSeparatorLength = -1;
                break;
            }
            char ch = text.charAt(index);
            if (ch != '\n' && ch != '\r') {
                index++;
                continue;
            }
            int nextIndex;
            if (ch != '\r' || (nextIndex = index + 1) >= text.length() || text.charAt(nextIndex) != '\n') {
                newSeparatorLength = 1;
            }
            lineEnd = index;
            break;
        }
        this.state = 1;
        this.separatorLength = newSeparatorLength;
        this.end = lineEnd;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 0;
        int lineEnd = this.end;
        int lineStart = this.start;
        // For "a\r\nb" the first line is "a", with end 1 and separator 2, so start becomes 3; "b"
        // then gets separator -1. An empty string yields one empty line, and a trailing separator
        // yields a final empty line.
        this.start = this.separatorLength + lineEnd;
        return text.subSequence(lineStart, lineEnd).toString();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
