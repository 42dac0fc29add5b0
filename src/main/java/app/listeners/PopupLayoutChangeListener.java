package app.listeners;

/**
 * Puts the settings popup back in place when the player view changes size. A pure move with the
 * same width and height changes nothing here.
 */
public final class PopupLayoutChangeListener implements android.view.View.OnLayoutChangeListener {
    public final PlayerControlPanel playerView;

    public PopupLayoutChangeListener(PlayerControlPanel playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onLayoutChange(android.view.View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        boolean sameWidth  = (right  - left)  == (oldRight  - oldLeft);
        boolean sameHeight = (bottom - top)   == (oldBottom - oldTop);
        if(sameWidth && sameHeight) {
            return;
        }
        // A hidden popup is left alone; it gets placed when it is next shown.
        if(!playerView.settingsWindow.isShowing()) return;
        // Re-anchor the shown popup after the view's size changed
        playerView.updateSettingsWindowSize();
        // Aligns the popup to the right edge of the view and lifts it above the anchor by its own
        // height, with inset settingsWindowMargin on both axes; -1, -1 keeps the popup's current size.
        playerView.settingsWindow.update(v, playerView.getWidth() - playerView.settingsWindow.getWidth() - playerView.settingsWindowMargin, -playerView.settingsWindow.getHeight() - playerView.settingsWindowMargin, -1, -1);
    }
}
