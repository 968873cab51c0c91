package com.valvidor.sparklemotion;

/**
 * The pager pages an animation or a decor belongs to: one page or an inclusive range.
 */
public class Page {

    private final int start;
    private final int end;

    private Page(int start, int end) {
        if (start < 0 || end < start) {
            throw new IllegalArgumentException("Invalid page range " + start + ".." + end);
        }
        this.start = start;
        this.end = end;
    }

    public static Page singlePage(int page) {
        return new Page(page, page);
    }

    /**
     * Pages {@code start} to {@code end}, both included.
     */
    public static Page pageRange(int start, int end) {
        return new Page(start, end);
    }

    public int getStart() {
        return start;
    }

    /**
     * True when every page of this one comes after {@code page}.
     */
    public boolean isAfter(int page) {
        return start > page;
    }

    public boolean contains(int page) {
        return page >= start && page <= end;
    }
}
