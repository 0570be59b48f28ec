/*
 * Holds the fixed layout numbers and tower statistics for the game's menus, top bar, side bars,
 * tower tree and tutorial screens. Every value is a static field computed once, in textual order,
 * when the class is first initialized. Many positions are chained: a field is an earlier field
 * minus a height and a gap, so buttons stack downward from one anchor. Some sizes and positions
 * are read from ViewPort during that initialization, through texture region sizes and the
 * rearrangeX and rearrangeY helpers. ViewPort's texture atlases must therefore be loaded before
 * any field here is first read.
 */
package com.jalnetor.game.gameLogic;

import static com.jalnetor.game.gameLogic.ViewPort.myButtonsTextures;
import static com.jalnetor.game.gameLogic.ViewPort.myPadsTextures;
import static com.jalnetor.game.gameLogic.ViewPort.rearrangeX;
import static com.jalnetor.game.gameLogic.ViewPort.rearrangeY;

/**
 * Abstract and made only of static members, so it is never instantiated directly. Reading any
 * field runs every initializer below in order; if one throws, for example because a texture atlas
 * is still null, the class fails to initialize and stays unusable.
 */
public abstract class TowerConstants {
    /**
     * Fixed address string for the video tutorial; it is final, unlike most of the layout fields
     * below.
     */
    public static final String LINK_TO_YOUTUBE_VIDEO_TUTORIAL = "https://video.example/tutorial";
    /**
     * Final image size for tower pictures, 80 wide and 180 tall.
     */
    public static final int imageTowersHeight = 180;
    public static final int imageTowersWidth = 80;
    /**
     * Forty-four picture names follow, four for each numeric prefix from 1 to 11. In every group
     * the entry ending in 1 holds a name ending in 0, and the other three hold gem names with a
     * trailing digit from 1 to 5. Some names repeat across groups: topaz1, aquamarine4 and
     * diamond2 each appear twice. All are non-final, so other code may swap them at runtime.
     */
    public static String line11 = "silverupgrade0";
    public static String line12 = "sapphire1";
    public static String line13 = "diamond1";
    public static String line14 = "topaz1";
    public static String line21 = "malachiteupgrade0";
    public static String line22 = "amethyst1";
    public static String line23 = "topaz1";
    public static String line24 = "aquamarine1";
    public static String line31 = "starrubyupgrade0";
    public static String line32 = "aquamarine2";
    public static String line33 = "amethyst1";
    public static String line34 = "topaz2";
    public static String line41 = "jadeupgrade0";
    public static String line42 = "sapphire3";
    public static String line43 = "topaz3";
    public static String line44 = "sapphire2";
    public static String line51 = "bluecrystalupgrade0";
    public static String line52 = "sapphire4";
    public static String line53 = "amethyst3";
    public static String line54 = "amethyst2";
    public static String line61 = "yellowsapphire0";
    public static String line62 = "sapphire5";
    public static String line63 = "topaz4";
    public static String line64 = "aquamarine4";
    public static String line71 = "bloodstoneupgrade0";
    public static String line72 = "topaz5";
    public static String line73 = "aquamarine4";
    public static String line74 = "sapphire3";
    public static String line81 = "uraniumupgrade0";
    public static String line82 = "topaz5";
    public static String line83 = "aquamarine2";
    public static String line84 = "amethyst3";
    public static String line91 = "goldupgrade0";
    public static String line92 = "amethyst5";
    public static String line93 = "amethyst4";
    public static String line94 = "diamond2";
    public static String line101 = "pinkdiamondupdade0";
    public static String line102 = "diamond5";
    public static String line103 = "aquamarine3";
    public static String line104 = "diamond3";
    public static String line111 = "paraibatormalineupgrade0";
    public static String line112 = "aquamarine5";
    public static String line113 = "diamond4";
    public static String line114 = "diamond2";
    /**
     * Anchor of the tower tree layout at (230, 820). The first-shape X and the second-column Y are
     * derived from it only once, at class initialization, so changing it later does not move them.
     */
    public static int startXPontOfFirstTowerInFirstRowAndColum = 230;
    public static int startYPontOfFirstTowerInFirstRowAndColum = 820;
    public static int distanceBetweenFirstAndSecondColumTowerTree = 150;
    public static int howManyPixelsOutSideOfTowerTreeX = 50;
    public static int howManyPixelsOutSideOfTowerTreeY = 0;
    /**
     * Worked: 230 - 50 - 960 = -780, a negative start. With towerTreeWidth 1020 the shape spans X
     * from -780 to 240.
     */
    public static int startXPontOfFirstShapeForTowerTree = startXPontOfFirstTowerInFirstRowAndColum - howManyPixelsOutSideOfTowerTreeX - 960;
    public static int towerTreeWidth = 1020;
    public static int towerTreeHeight = 980;
    /**
     * Copies the first column's Y (820), so the second column starts at the same height.
     */
    public static int startYPontOfFirstTowerInFirstRowAndSecondColum = startYPontOfFirstTowerInFirstRowAndColum;
    /**
     * Ten padding values, named for rows two through eleven; the last five are zero.
     */
    public static int secondRowPading = 85;
    public static int thirtRowPading = 160;
    public static int fourthRowPading = 180;
    public static int fivethRowPading = 180;
    public static int sixthRowPading = 170;
    public static int seventhRowPading = 0;
    public static int eightRowPading = 0;
    public static int ninthRowPading = 0;
    public static int tenthRowPading = 0;
    public static int eleventhRowPading = 0;
    /**
     * Private gap used only by the left button column below. Tower tree sits at 880, tutorial at
     * 880 - 80 - 30 = 770, special combining at 770 - 80 - 30 = 660, and start wave at 660 - 80 -
     * 30 = 550.
     */
    private static float distanceBetweenButtonsTowerTree = 30;
    public static float towerTreeButtonWidth = 220;
    public static float towerTreeButtonHeight = 80;
    public static float towerTreeButtonPositionX = 0;
    public static float towerTreeButtonPositionY = 880;
    /**
     * The tutorial button copies the tower tree button's size and X, so the left-side buttons
     * share one column 220 wide.
     */
    public static float tutorialButtonWidth = towerTreeButtonWidth;
    public static float tutorialButtonHeight = towerTreeButtonHeight;
    public static float tutorialButtonPositionX = towerTreeButtonPositionX;
    public static float tutorialButtonPositionY = towerTreeButtonPositionY - tutorialButtonHeight - distanceBetweenButtonsTowerTree;
    public static float specialCombiningButtonWidth = towerTreeButtonWidth;
    public static float specialCombiningButtonHeight = towerTreeButtonHeight;
    public static float buttonForSpecialCombiningX = tutorialButtonPositionX;
    public static float buttonForSpecialCombiningY = tutorialButtonPositionY - towerTreeButtonHeight - distanceBetweenButtonsTowerTree;
    /**
     * The upgrade-special-tower button takes both size and both coordinates from the special
     * combining button. It therefore occupies the same 220 by 80 rectangle at (0, 660).
     */
    public static float upgradeSpecialTowerButtonWidth = specialCombiningButtonWidth;
    public static float upgradeSpecialTowerButtonHeight = specialCombiningButtonHeight;
    public static float upgradeSpecialTowerButtonX = buttonForSpecialCombiningX;
    public static float upgradeSpecialTowerButtonY = buttonForSpecialCombiningY;
    public static float startWaveButtonWidht = towerTreeButtonWidth;
    public static float startWaveButtonHeight = towerTreeButtonHeight;
    public static float startWaveButtonX = upgradeSpecialTowerButtonX;
    /**
     * Start wave steps down from the upgrade button: 660 - 80 - 30 = 550.
     */
    public static float startWaveButtonY = upgradeSpecialTowerButtonY - upgradeSpecialTowerButtonHeight - distanceBetweenButtonsTowerTree;
    /**
     * The tutorial picture covers the full 1920 by 1080 area from the origin.
     */
    public static float tutorialPictureWidth = 1920;
    public static float tutorialPictureHeight = 1080;
    public static float tutorialPicturePositionX = 0;
    public static float tutorialPicturePositionY = 0;
    public static float showLeftSideBarArrowButtonX = 40;
    public static float showLeftSideBarArrowButtonY = 900;
    public static float showLeftSideBarArrowButtonWidth = 72;
    public static float showLeftSideBarArrowButtonHeight = 72;
    /**
     * Hide arrow X = 220 + 40 = 260, placing it one button width right of the show arrow.
     */
    public static float hideLeftSideBarArrowButtonX = towerTreeButtonWidth + showLeftSideBarArrowButtonX;
    public static float hideLeftSideBarArrowButtonY = 900;
    public static float hideLeftSideBarArrowButtonWidth = showLeftSideBarArrowButtonWidth;
    public static float hideLeftSideBarArrowButtonHeight = showLeftSideBarArrowButtonHeight;
    public static float startButtonPositionX = 765;
    public static float startButtonPositionY = 640;
    public static float startButtonWidth = 386;
    public static float startButtonHeight = 103;
    private static float distanceBetweenButtons = 30;
    public static float easyButtonPositionX = startButtonPositionX;
    /**
     * Each difficulty button is measured from the start button at 640, not from the previous
     * difficulty button. With a region height h the result is 640 - 30 - h. The lookup runs at
     * class initialization and needs myButtonsTextures to hold the named region.
     */
    public static float easyButtonPositionY = startButtonPositionY - (distanceBetweenButtons + myButtonsTextures.findRegion("easy").getRegionHeight());
    public static float easyButtonWidth = startButtonWidth;
    public static float easyButtonHeight = startButtonHeight;
    public static float normalButtonPositionX = startButtonPositionX;
    public static float normalButtonPositionY = startButtonPositionY - (distanceBetweenButtons + myButtonsTextures.findRegion("normal").getRegionHeight());
    public static float normalButtonWidth = easyButtonWidth;
    public static float normalButtonHeight = easyButtonHeight;
    public static float expertButtonPositionX = startButtonPositionX;
    public static float expertButtonPositionY = startButtonPositionY - (distanceBetweenButtons + myButtonsTextures.findRegion("expert").getRegionHeight());
    public static float expertButtonWidth = normalButtonWidth;
    public static float expertButtonHeight = normalButtonHeight;
    public static float tutorialMenuButtonPositionX = startButtonPositionX;
    /**
     * The tutorial menu button steps down from the expert button using the quit region's height as
     * the step. The quit button then steps down from the tutorial menu button by the same height
     * plus 30.
     */
    public static float tutorialMenuButtonPositionY = expertButtonPositionY - (distanceBetweenButtons + myButtonsTextures.findRegion("quit").getRegionHeight());
    public static float tutorialMenuButtonHeight = expertButtonHeight;
    public static float quitButtonPositionX = startButtonPositionX;
    public static float quitButtonPositionY = tutorialMenuButtonPositionY - (distanceBetweenButtons + myButtonsTextures.findRegion("quit").getRegionHeight());
    public static float quitButtonWidth = expertButtonWidth;
    public static float quitButtonHeight = expertButtonHeight;
    /**
     * Pause menu gaps: 120 between the two buttons of a row and 340 between the rows.
     */
    public static int distanceBetweenRestartmenuButtonsX = 120;
    public static int distanceBetweenRestartmenuButtonsY = 340;
    public static float resetMenuWidth = 1920;
    public static float resetMenuHeight = 1080;
    public static float resetMenuPositionX = 0;
    public static float resetMenuPositionY = 0;
    public static float resetButtonWidth = 343;
    public static float resetButtonHeight = 123;
    public static float resetButtonPositionX = 560;
    public static float resetButtonPositionY = 590;
    public static float resumeButtonWidth = resetButtonWidth;
    public static float resumeButtonHeight = resetButtonHeight;
    /**
     * Resume X = 560 + 343 + 120 = 1023 at the same Y of 590, so reset and resume form one row.
     */
    public static float resumeButtonPositionX = resetButtonPositionX + resetButtonWidth + distanceBetweenRestartmenuButtonsX;
    public static float resumeButtonPositionY = resetButtonPositionY;
    public static float yesButtonWidth = resumeButtonWidth;
    public static float yesButtonHeight = resumeButtonHeight;
    public static float yesButtonPositionX = resetButtonPositionX;
    /**
     * The second row sits at 590 - 123 - 340 = 127. Yes is at X 560 and no at X 1023, mirroring
     * the first row.
     */
    public static float yesButtonPositionY = resumeButtonPositionY - yesButtonHeight - distanceBetweenRestartmenuButtonsY;
    public static float noButtonWidth = yesButtonWidth;
    public static float noButtonHeight = yesButtonHeight;
    public static float noButtonPositionX = yesButtonPositionX + yesButtonWidth + distanceBetweenRestartmenuButtonsX;
    public static float noButtonPositionY = yesButtonPositionY;
    /**
     * Top bar items hang from Y 1080. Each button's Y is 1080 minus its height minus this 6 pixel
     * shift.
     */
    public static float repositionAllButtonsUpBarY = 6;
    public static float cordinateOfAllUpBarButtonsY = 1080;
    public static float distanceBetwinAllButtonsUpBarX = 30;
    public static float howManyPixelsUpBarShapeIsBiggerThenButtons = 20;
    public static float buyLivesButtonWidth = 220;
    public static float buyLivesButtonHeight = 80;
    public static float buyLivesButtonX = 120;
    /**
     * Worked: 1080 - 80 - 6 = 994.
     */
    public static float buyLivesButtonY = cordinateOfAllUpBarButtonsY - buyLivesButtonHeight - repositionAllButtonsUpBarY;
    /**
     * Lives text starts 20 right of the buy-lives button: 120 + 220 + 20 = 360.
     */
    public static float curretPlayerLivesTextX = buyLivesButtonX + buyLivesButtonWidth + 20;
    /**
     * Worked: 994 + 40 + 16 - 6 + 10 = 1054. The gold text below uses the same X of 360 and sits
     * 30 lower, at 1024.
     */
    public static float curretPlayerLivesTextY = buyLivesButtonY + buyLivesButtonHeight / 2 + buyLivesButtonHeight / 5 - repositionAllButtonsUpBarY + 10;
    public static float curretPlayerGoldTextX = curretPlayerLivesTextX;
    public static float curretPlayerGoldTextY = curretPlayerLivesTextY - 30;
    public static float zoomButtonImageWidth = buyLivesButtonWidth;
    public static float zoomButtonImageHeight = buyLivesButtonHeight;
    /**
     * Zoom X = 360 + 220 + 30 = 610; the buy-lives width is reused as the room given to the text
     * column. Its Y is 1080 - 80 - 6 = 994.
     */
    public static float zoomButtonImagePositionX = curretPlayerGoldTextX + buyLivesButtonWidth + distanceBetwinAllButtonsUpBarX;
    public static float zoomButtonImagePositionY = cordinateOfAllUpBarButtonsY - zoomButtonImageHeight - repositionAllButtonsUpBarY;
    /**
     * Level text X = 610 + 220 + 60 = 890, on the same row as the gold text.
     */
    public static float curretPlayerLevelTextX = zoomButtonImagePositionX + buyLivesButtonWidth + 60;
    public static float curretPlayerLevelTextY = curretPlayerGoldTextY;
    /**
     * The back-to-menu button is square: 80 + 30 = 110 on each side.
     */
    public static float backToMainMenuButtonWidth = zoomButtonImageHeight + 30;
    public static float backToMainMenuButtonHeight = zoomButtonImageHeight + 30;
    /**
     * X = 890 + 220 = 1110. Y = 1080 - 110 - 6 + 6 = 970, so the trailing +6 cancels the shared
     * shift and the top edge reaches 1080.
     */
    public static float backToMainMenuButtonPositionX = curretPlayerLevelTextX + zoomButtonImageWidth;
    public static float backToMainMenuButtonPositionY = cordinateOfAllUpBarButtonsY - backToMainMenuButtonHeight - repositionAllButtonsUpBarY + 6;
    /**
     * The top bar shape is 130 tall and starts at Y 1080 - 130 = 950. It has two widths, 1340 and
     * the full 1920.
     */
    public static float shapeUpBarWidth = 1340;
    public static float shapeUpBarFullWidth = 1920;
    public static float shapeUpBarHeight = 130;
    public static float shapeUpBarX = 0;
    public static float shapeUpBarY = 1080 - shapeUpBarHeight;
    public static int distanceBetweenSideBarButtons = 50;
    /**
     * Right-side arrows: show at (1800, 810) and hide at (1100, 900), both 72 pixels square.
     */
    public static float showRightSideBarArrowButtonX = 1800;
    public static float showRightSideBarArrowButtonY = 810;
    public static float showRightSideBarArrowButtonWidth = 72;
    public static float showRightSideBarArrowButtonHeight = 72;
    public static float hideRightSideBarArrowButtonX = 1100;
    public static float hideRightSideBarArrowButtonY = 900;
    public static float hideRightSideBarArrowButtonWidth = showRightSideBarArrowButtonWidth;
    public static float hideRightSideBarArrowButtonHeight = showRightSideBarArrowButtonHeight;
    /**
     * The place-tower image is 160 square at (1685, 750). The place-tower button is 220 by 80 at
     * (1635, 860).
     */
    public static float imageToPlaceTheTowersX = 1685;
    public static float imageToPlaceTheTowersY = 750;
    public static float placeTowersImageWidth = 160;
    public static float placeTowersImageHeight = 160;
    public static float buttonToPlaceTheTowersX = 1635;
    public static float buttonToPlaceTheTowersY = 860;
    public static float placeTowersButtonWidth = 220;
    public static float placeTowersButtonHeight = 80;
    public static float combiningButtonWidth = placeTowersButtonWidth;
    public static float combiningButtonHeight = placeTowersButtonHeight;
    public static float buttonForCombiningX = buttonToPlaceTheTowersX;
    /**
     * The right column steps by a 50 pixel gap. Place is at 860, combine at 860 - 50 - 80 = 730,
     * and remove at 730 - 50 - 80 = 600.
     */
    public static float buttonForCombiningY = buttonToPlaceTheTowersY - distanceBetweenSideBarButtons - combiningButtonHeight;
    public static float removeButtonWidth = placeTowersButtonWidth;
    public static float removeButtonHeight = placeTowersButtonHeight;
    public static float removeButtonX = buttonForCombiningX;
    public static float removeButtonY = buttonForCombiningY - distanceBetweenSideBarButtons - removeButtonHeight;
    /**
     * Keep takes its size and X from the left column's special combining button. It steps down
     * from that button's Y with the right column's 50 gap: 660 - 50 - 80 = 530.
     */
    public static float keepButtonWidth = specialCombiningButtonWidth;
    public static float keepButtonHeight = specialCombiningButtonHeight;
    public static float buttonForKeepX = buttonForSpecialCombiningX;
    public static float buttonForKeepY = buttonForSpecialCombiningY - distanceBetweenSideBarButtons - keepButtonHeight;
    /**
     * The right side bar is 350 wide starting at X 1920 - 350 = 1570. It runs from Y 0 up to 950,
     * the top bar's lower edge.
     */
    public static float shapeSideBarWidth = 350;
    public static float shapeSideBarHeight = 1080 - shapeUpBarHeight;
    public static float shapeSideBarX = 1920 - shapeSideBarWidth;
    public static float shapeSideBarY = 0;
    /**
     * From here most values pass through ViewPort's rearrangeX and rearrangeY, unlike the raw
     * numbers above. Texture-based sizes also need myPadsTextures loaded when this class
     * initializes.
     */
    public static float informationTowersWidth = rearrangeX(myPadsTextures.findRegion("informationtowers").getRegionWidth());
    public static float informationTowersHeight = rearrangeY(myPadsTextures.findRegion("informationtowers").getRegionHeight());
    public static float informationTowersX = rearrangeX(1245);
    public static float informationTowersY = rearrangeY(650);
    public static float informationMonstersWidth = rearrangeX(myPadsTextures.findRegion("informationmonsters").getRegionWidth());
    public static float informationMonstersHeight = rearrangeY(myPadsTextures.findRegion("informationmonsters").getRegionHeight());
    public static float informationMonstersX = rearrangeX(1240);
    public static float informationMonstersY = rearrangeY(670);
    /**
     * Both text offsets start at zero; as non-final fields they can be changed by other code.
     */
    public static float moveTextInSideBarX = 0;
    public static float moveTextInSideBarY = 0;
    public static float textInSideBarX = rearrangeX(1500);
    public static float textInSideBarY = rearrangeY(955);
    /**
     * Tower info rows start at textInSideBarY for the name. Levels, damage, range, kills and cost
     * follow, each one distanceBetweenTowersTexts lower. All share X = textInSideBarX +
     * rearrangeX(15).
     */
    private static float distanceBetweenTowersTexts = rearrangeY(56);
    public static float getTowerNameX = textInSideBarX + rearrangeX(15);
    public static float getTowerNameY = textInSideBarY;
    public static float getLevelsX = getTowerNameX;
    public static float getLevelsY = getTowerNameY - distanceBetweenTowersTexts;
    public static float getDamageX = getLevelsX;
    public static float getDamageY = getLevelsY - distanceBetweenTowersTexts;
    public static float getSizeOfRangeForTowerX = getDamageX;
    public static float getSizeOfRangeForTowerY = getDamageY - distanceBetweenTowersTexts;
    public static float getKillsX = getSizeOfRangeForTowerX;
    public static float getKillsY = getSizeOfRangeForTowerY - distanceBetweenTowersTexts;
    public static float getCostX = getKillsX;
    public static float getCostY = getKillsY - distanceBetweenTowersTexts;
    /**
     * Monster rows use a larger step, rearrangeY(62), and a wider X offset, rearrangeX(90). Name,
     * health, armor, speed and description descend from textInSideBarY.
     */
    private static float distanceBetweenMonstersTexts = rearrangeY(62);
    public static float getMonsterNameX = textInSideBarX + rearrangeX(90);
    public static float getMonsterNameY = textInSideBarY;
    public static float getMonsterHealthX = getMonsterNameX;
    public static float getMonsterHealthY = getMonsterNameY - distanceBetweenMonstersTexts;
    public static float getMonsterArmorX = getMonsterHealthX;
    public static float getMonsterArmorY = getMonsterHealthY - distanceBetweenMonstersTexts;
    public static float getMonsterSpeedX = getMonsterArmorX;
    public static float getMonsterSpeedY = getMonsterArmorY - distanceBetweenMonstersTexts;
    public static float getMonsterDescriptionX = getMonsterSpeedX;
    public static float getMonsterDescriptionY = getMonsterSpeedY - distanceBetweenMonstersTexts;
    /**
     * Chance rows sit at textInSideBarX. Chipped is one step below the heading. Flawed and
     * flawless add an extra rearrangeY(5) and perfect adds rearrangeY(9), so the spacing is
     * uneven.
     */
    private static float distanceBetweenChanceTexts = rearrangeY(56);
    public static float getchanceForDifferentLevelTowersX = textInSideBarX;
    public static float getchanceForDifferentLevelTowersY = textInSideBarY;
    public static float getChippedX = textInSideBarX;
    public static float getChippedY = getchanceForDifferentLevelTowersY - distanceBetweenChanceTexts;
    public static float getFlawedX = getChippedX;
    public static float getFlawedY = getChippedY - distanceBetweenChanceTexts - rearrangeY(5);
    public static float getNormalX = getFlawedX;
    public static float getNormalY = getFlawedY - distanceBetweenChanceTexts;
    public static float getFlawlessX = getNormalX;
    public static float getFlawlessY = getNormalY - distanceBetweenChanceTexts - rearrangeY(5);
    public static float getPerfectX = getFlawlessX;
    public static float getPerfectY = getFlawlessY - distanceBetweenChanceTexts - rearrangeY(9);
    /**
     * Tutorial prompts have fixed positions passed through rearrange. Their sizes come from named
     * regions in myButtonsTextures, so each region must exist at initialization.
     */
    public static float selectTowerX = rearrangeX(850);
    public static float selectTowerY = rearrangeY(210);
    public static float selectTowerWidth = rearrangeX(myButtonsTextures.findRegion("selecttower").getRegionWidth());
    public static float selectTowerHeight = rearrangeY(myButtonsTextures.findRegion("selecttower").getRegionHeight());
    public static float dragTowerX = rearrangeX(1100);
    public static float dragTowerY = rearrangeY(200);
    public static float dragTowerWidth = rearrangeX(myButtonsTextures.findRegion("draganddroptower").getRegionWidth());
    public static float dragTowerHeight = rearrangeY(myButtonsTextures.findRegion("draganddroptower").getRegionHeight());
    public static float startWaveX = rearrangeX(300);
    public static float startWaveY = rearrangeY(500);
    public static float startWaveWidth = rearrangeX(myButtonsTextures.findRegion("startthewavetower").getRegionWidth());
    public static float startWaveHeight = rearrangeY(myButtonsTextures.findRegion("startthewavetower").getRegionHeight());
    public static float specialCombineX = rearrangeX(300);
    public static float specialCombineY = rearrangeY(650);
    public static float specialCombineWidth = rearrangeX(myButtonsTextures.findRegion("specialcombinetower").getRegionWidth());
    public static float specialCombineHeight = rearrangeY(myButtonsTextures.findRegion("specialcombinetower").getRegionHeight());
    /**
     * The buy-lives prompt uses a fixed 100 by 100 size, unlike the texture-sized prompts above
     * it.
     */
    public static float buyLivesX = rearrangeX(300);
    public static float buyLivesY = rearrangeY(600);
    public static float buyLivesWidth = rearrangeX(100);
    public static float buyLivesHeight = rearrangeY(100);
    /**
     * Grid lines are 22 thick and span the full virtual width or height from ViewPort.
     */
    public static float horizontalLineWith = ViewPort.VIRTUAL_WIDTH;
    public static float horizontalLineHeight = 22;
    public static float verticalLineWith = 22;
    public static float verticalLineHeight = ViewPort.VIRTUAL_HEIGHT;
    /**
     * These two fields have no initializer, so each holds 0 until code elsewhere assigns it. The
     * column distance of 150 is not applied to them here.
     */
    public static int startXPontOfFirstTowerInFirstRowAndSecondColum;
    public static int startYPontOfFirstShapeForTowerTree;
    /**
     * From here tower stats are final and grouped per tower type. Each group gives damage, wait
     * before next bullet, shooting speed, range and effect name, plus a starting level of 1, zero
     * kills and a true round flag. In every group the wait and shooting speed hold the same
     * number, for example 1000 and 1000 for gold.
     */
    public static final int goldTowerFirstLevelCost = 300;
    public static final int goldTowerDamage = 75;
    public static final int goldTowerTimeToWaitBeforeNextBullet = 1000;
    public static final int goldTowerShootingSpeed = 1000;
    public static final int goldTowerRange = 400;
    /**
     * Gold, silver and pink diamond also carry a crit chance and crit damage: 50/100, 30/100 and
     * 40/120 respectively.
     */
    public static final int goldTowerChanceForCrit = 50;
    public static final int goldTowerCritDamage = 100;
    public static final String goldParticleEffectName = "gold";
    public static final int goldCurrentTowerLevels = 1;
    public static final int goldCurrentTowerKills = 0;
    public static final boolean goldIsBeggingOfRoundTower = true;
    public static final int malachiteTowerFirstLevelCost = 25;
    public static final int malachiteTowerDamage = 6;
    public static final int malachiteTowerTimeToWaitBeforeNextBullet = 1000;
    public static final int malachiteTowerShootingSpeed = 1000;
    public static final int malachiteTowerRange = 500;
    /**
     * Second-level costs appear only for malachite (280), jade (240), star ruby (250), silver
     * (200) and red crystal (350).
     */
    public static final int malachiteTowerSecondLeve2Cost = 280;
    public static final String malachiteParticleEffectName = "malachite";
    public static final int malachiteCurrentTowerLevels = 1;
    public static final int malachiteCurrentTowerKills = 0;
    public static final boolean malachiteIsBeggingOfRoundTower = true;
    /**
     * The jade group has no first-level cost field. Its speed and range are float while its wait
     * is int, and its slow values are a float factor of 0.4 and a long of 500.
     */
    public static final int JadeTowerTimeToWaitBeforeNextBullet = 2000;
    public static final float JadeTowerShootingSpeed = 2000;
    public static final float JadeTowerRange = 800;
    public static final int JadeTowerSecondLeve2Cost = 240;
    public static final String JadeParticleEffectName = "jade";
    public static final int JadeCurrentTowerLevels = 1;
    public static final int JadeCurrentTowerKills = 0;
    public static final boolean JadeIsBeggingOfRoundTower = true;
    public static final int JadeTowerDamage = 45;
    public static final float JadeTowerDamageLevel2 = 120;
    public static final String JadeTowerPicture2 = "jadeupgrade1";
    public static final float JadeTowerSlow = 0.4f;
    public static final long JadeTowerTimeToSlowUnit = 500;
    /**
     * Star ruby has three damage tiers: 20, then 45 with "starrubyupgrade1", then 100 with
     * "starrubyupgrade2".
     */
    public static final int StarrubyTowerSecondLeve2Cost = 250;
    public static final String StarrubyParticleEffectName = "starruby";
    public static final int StarrubyCurrentTowerLevels = 1;
    public static final int StarrubyCurrentTowerKills = 0;
    public static final boolean StarrubyIsBeggingOfRoundTower = true;
    public static final int StarrubyTowerDamage = 20;
    public static final float StarrubyTowerDamageLevel2 = 45;
    public static final String StarrubyTowerPicture2 = "starrubyupgrade1";
    public static final float StarrubyTowerDamageLevel3 = 100;
    public static final String StarrubyTowerPicture3 = "starrubyupgrade2";
    public static final int StarrubyTowerShootingSpeed = 1000;
    public static final int StarrubyTowerRange = 350;
    public static final int StarrubyTowerTimeToWaitBeforeNextBullet = 1000;
    public static final int StarrubyTowerFirstLevelCost = 35;
    public static final int silverTowerFirstLevelCost = 25;
    public static final int silverTowerDamage = 15;
    public static final int silverTowerSecondLeve2Cost = 200;
    public static final int silverTowerShootingSpeed = 1700;
    public static final int silverTowerTimeToWaitBeforeNextBullet = 1700;
    public static final int silverCurrentTowerLevels = 1;
    public static final int silverCurrentTowerKills = 0;
    public static final boolean silverIsBeggingOfRoundTower = true;
    public static final int silverTowerRange = 500;
    public static final int silverTowerChanceForCrit = 30;
    public static final int silverTowerCritDamage = 100;
    public static final String silverParticleEffectName = "silver";
    /**
     * These level-two and level-three pictures and damages are non-final, unlike the stats around
     * them, so other code can change them. A name ending in upgrade1 pairs with level 2 damage,
     * and one ending in upgrade2 with level 3.
     */
    public static String silverTowerPicture3 = "silverupgrade2";
    public static float silverTowerDamageLevel3 = 120;
    public static String silverTowerPicture2 = "silverupgrade1";
    public static float silverTowerDamageLevel2 = 35;
    public static String malachiteTowerPicture3 = "malachiteupgrade2";
    public static float malachiteTowerDamageLevel3 = 32;
    public static String malachiteTowerPicture2 = "malachiteupgrade1";
    public static float malachiteTowerDamageLevel2 = 11;
    /**
     * The redCrystal fields point at bluecrystal picture and effect names, matching the group
     * whose first entry is "bluecrystalupgrade0".
     */
    public static String redCrystalTowerPicture3 = "bluecrystalupgrade2";
    public static float redCrystalTowerDamageLevel3 = 200;
    public static String redCrystalTowerPicture2 = "bluecrystalupgrade1";
    public static float redCrystalTowerDamageLevel2 = 110;
    public static String bloodStoneTowerPicture2 = "bloodstoneupgrade1";
    public static float bloodStoneTowerDamageLevel2 = 75;
    public static String uraniumTowerPicture2 = "uraniumupgrade1";
    public static float uraniumTowerDamageLevel2 = 100;
    public static String goldTowerPicture2 = "goldupgrade1";
    public static float goldTowerDamageLevel2 = 200;
    public static String pinkDiamondTowerPicture2 = "pinkdiamondupdade1";
    public static float pinkDiamondTowerDamageLevel2 = 220;
    public static String paraibaTormalinePicture2 = "paraibatormalineupgrade1";
    public static float paraibaTormalineTowerDamageLevel2 = 250;
    public static final int redCrystalTowerFirstLevelCost = 150;
    public static final int redCrystalTowerDamage = 55;
    public static final int redCrystalTowerTimeToWaitBeforeNextBullet = 1500;
    public static final int redCrystalTowerShootingSpeed = 1500;
    public static final int redCrystalTowerRange = 900;
    public static final int redCrystalTowerSecondLeve2Cost = 350;
    public static final String redCrystalParticleEffectName = "bluecrystal";
    public static final int redCrystalCurrentTowerLevels = 1;
    public static final int redCrystalCurrentTowerKills = 0;
    public static final boolean redCrystalIsBeggingOfRoundTower = true;
    /**
     * Blood stone and uranium have no crit or second-level cost fields; uranium has the longest
     * range here, 1000.
     */
    public static final int bloodStoneTowerFirstLevelCost = 350;
    public static final int bloodStoneTowerDamage = 80;
    public static final int bloodStoneTowerTimeToWaitBeforeNextBullet = 1500;
    public static final int bloodStoneTowerShootingSpeed = 1500;
    public static final float bloodStoneTowerRange = 530;
    public static final String bloodStoneParticleEffectName = "bloodstone";
    public static final int bloodStoneCurrentTowerLevels = 1;
    public static final int bloodStoneCurrentTowerKills = 0;
    public static final boolean bloodStoneIsBeggingOfRoundTower = true;
    public static final int uraniumTowerFirstLevelCost = 250;
    public static final int uraniumTowerDamage = 60;
    public static final int uraniumTowerTimeToWaitBeforeNextBullet = 2000;
    public static final float uraniumTowerShootingSpeed = 2000;
    public static final float uraniumTowerRange = 1000;
    public static final String uraniumParticleEffectName = "uranium";
    public static final int uraniumCurrentTowerLevels = 1;
    public static final int uraniumCurrentTowerKills = 0;
    public static final boolean uraniumIsBeggingOfRoundTower = true;
    /**
     * Pink diamond costs 300, deals 170 and reaches 600, with level 2 damage of 220 set above.
     */
    public static final int pinkDiamondTowerFirstLevelCost = 300;
    public static final int pinkDiamondTowerDamage = 170;
    public static final int pinkDiamondTowerTimeToWaitBeforeNextBullet = 2000;
    public static final int pinkDiamondTowerShootingSpeed = 2000;
    public static final int pinkDiamondTowerRange = 600;
    public static final int pinkDiamondTowerChanceForCrit = 40;
    public static final int pinkDiamondTowerCritDamage = 120;
    public static final String pinkDiamondParticleEffectName = "pinkdiamond";
    public static final int pinkDiamondCurrentTowerLevels = 1;
    public static final int pinkDiamondCurrentTowerKills = 0;
    public static final boolean pinkDiamondIsBeggingOfRoundTower = true;
    /**
     * Paraiba tourmaline costs 450, the highest first-level cost here. It carries a
     * percent-increase value of 150.
     */
    public static final int paraibaTormalineTowerFirstLevelCost = 450;
    public static final int paraibaTormalineTowerDamage = 130;
    public static final int paraibaTormalineTowerTimeToWaitBeforeNextBullet = 1300;
    public static final float paraibaTormalineTowerShootingSpeed = 1300;
    public static final float paraibaTormalineTowerRange = 500;
    public static final int paraibaTormalineTowerWithHowManyPersentIncrease = 150;
    public static final String paraibaTormalineParticleEffectName = "paraibatormaline";
    public static final int paraibaTormalineCurrentTowerLevels = 1;
    public static final int paraibaTormalineCurrentTowerKills = 0;
    public static final boolean paraibaTormalineIsBeggingOfRoundTower = true;
    /**
     * Yellow sapphire deals 100 at level 1 and 165 at level 2, with picture
     * "yellowsapphireupgrade1". Its percent-increase value is 50 and its range of 330 is the
     * shortest here.
     */
    public static final int YellowSapphireTowerFirstLevelCost = 210;
    public static final int YellowSapphireTowerDamage = 100;
    public static final float YellowSapphireTowerDamageLevel2 = 165;
    public static final String YellowSapphireTowerPicture2 = "yellowsapphireupgrade1";
    public static final int YellowSapphireTowerTimeToWaitBeforeNextBullet = 2000;
    public static final float YellowSapphireTowerShootingSpeed = 2000;
    public static final float YellowSapphireTowerRange = 330;
    public static final int YellowSapphireTowerWithHowManyPersentIncrease = 50;
    public static final String YellowSapphireParticleEffectName = "yellowsapphire";
    public static final int YellowSapphireCurrentTowerLevels = 1;
    public static final int YellowSapphireCurrentTowerKills = 0;
    public static final boolean YellowSapphireIsBeggingOfRoundTower = true;


}
