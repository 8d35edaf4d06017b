/* Stand-in for the video player fork's listener (cn.jzvd, not served as the app calls it). */
package cn.jzvd;

public interface OnVideoOverListener {
    /** @param isAdd true when playback has ended and the cover should show again */
    void onVideoOver(boolean isAdd);
}
