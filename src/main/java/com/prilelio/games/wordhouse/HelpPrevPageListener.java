/*
 * Handles a click on the help screen's previous button. It plays the limit sound on page 1 or the
 * positive sound otherwise, lowers HelpScreen.page by one when allowed, and sets
 * HelpScreen.pageRegion to the image for the resulting page for HelpPageActor to draw.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Steps the help screen back one page. page stays within 1..6, and pageRegion follows it.
 */
class HelpPrevPageListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    /**
     * The screen whose package-visible page and pageRegion this listener changes.
     */
    final HelpScreen screen;

    HelpPrevPageListener(HelpScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // On the first page only the limit sound plays, and page is left at 1.
        if (this.screen.page == 1) {
            this.screen.game.playSound(GameAssets.instance.getGameHelpAssets().negativeClickSound);
        } else {
            this.screen.game.playSound(GameAssets.instance.getGameHelpAssets().positiveClickSound);
            // For example, page 4 becomes 3 and helpText3 is chosen. From page 1 the page stays 1,
            // and helpText1 is assigned again.
            this.screen.page--;
        }
        // pageRegion is reassigned even when page did not change. A page outside 1..6 keeps the
        // current region.
        switch (this.screen.page) {
            case 1:
                this.screen.pageRegion = GameAssets.instance.getGameHelpAssets().helpText1;
                return;
            case 2:
                this.screen.pageRegion = GameAssets.instance.getGameHelpAssets().helpText2;
                return;
            case 3:
                this.screen.pageRegion = GameAssets.instance.getGameHelpAssets().helpText3;
                return;
            case 4:
                this.screen.pageRegion = GameAssets.instance.getGameHelpAssets().helpText4;
                return;
            case 5:
                this.screen.pageRegion = GameAssets.instance.getGameHelpAssets().helpText5;
                return;
            case 6:
                this.screen.pageRegion = GameAssets.instance.getGameHelpAssets().helpText6;
                return;
            default:
                return;
        }
    }
}
