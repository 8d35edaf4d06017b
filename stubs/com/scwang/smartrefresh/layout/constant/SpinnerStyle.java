/* Stand-in for SmartRefreshLayout 1.1.x (not served): how the header and footer move with the content. */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /**
     * Only Translate here; the library has further styles.
     */
    Translate
}
