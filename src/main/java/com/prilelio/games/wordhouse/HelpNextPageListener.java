/*
 * Handles a click on the help screen's next button. It plays the limit sound on page 6 or the
 * positive sound otherwise, raises HelpScreen.page by one when allowed, and then points
 * HelpScreen.pageRegion at the image for the resulting page. HelpPageActor draws that image on the
 * next frame.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Steps the help screen forward one page, mirroring HelpPrevPageListener. Stage 6 is the last page.
 */
class HelpNextPageListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    /**
     * The screen whose package-visible page and pageRegion this listener writes.
     */
    final HelpScreen screen;

    HelpNextPageListener(HelpScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // On page 6 only the limit sound plays, so page never goes past 6.
        if (this.screen.page == 6) {
            this.screen.game.playSound(GameAssets.instance.getGameHelpAssets().negativeClickSound);
        } else {
            this.screen.game.playSound(GameAssets.instance.getGameHelpAssets().positiveClickSound);
            // For example, page 3 becomes 4 and the switch below then picks helpText4. Page 6
            // stays 6, and helpText6 is assigned again.
            this.screen.page++;
        }
        // Each page 1..6 maps to the page region with the same number. Any other value keeps the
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
