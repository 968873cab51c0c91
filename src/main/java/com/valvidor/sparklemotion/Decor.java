package com.valvidor.sparklemotion;

import android.view.View;

/**
 * A view laid over the whole pager rather than inside one page. It is shown only while the pager
 * is on one of its pages, and its animations follow the pager's scroll.
 */
public class Decor {

    final View contentView;
    final Page page;

    private Decor(Builder builder) {
        this.contentView = builder.contentView;
        this.page = builder.page;
    }

    public View getContentView() {
        return contentView;
    }

    public Page getPage() {
        return page;
    }

    public static class Builder {

        private final View contentView;
        private Page page;

        public Builder(View contentView) {
            this.contentView = contentView;
        }

        public Builder setPage(Page page) {
            this.page = page;
            return this;
        }

        /**
         * A decor without pages is shown on every page.
         */
        public Decor build() {
            if (page == null) {
                page = Page.pageRange(0, Integer.MAX_VALUE);
            }
            return new Decor(this);
        }
    }
}
