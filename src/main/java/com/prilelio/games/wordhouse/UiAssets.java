/*
 * Loads the background textures, sizes a seven-column layout from the screen width, generates five
 * bitmap fonts at sizes derived from that cell width, and precomputes digit-string sizes and 70
 * grid origins. All of this happens once in the constructor, so Gdx must be ready before it runs.
 * The tint methods recolor a single shared font instance rather than a copy. disposeAssets frees
 * every font and texture and should be called once when the assets are no longer drawn.
 */
package com.prilelio.games.wordhouse;

import com.prilelio.games.wordhouse.BaseScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.prilelio.games.wordhouse.assets.GameAssets;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class UiAssets {
	private int screenWidth;
	private int screenHeight;
	private float unitSize;
	private float edgeInset;
	private float cellSpacing;
	private float cellWidth;
	private float topOffset;

	private Texture backgroundTexture;
	private Texture themeTexture;
	private Texture dialogTexture1;
	private Texture dialogTexture2;
	private BitmapFont titleFont;
	private BitmapFont bodyFont;
	private BitmapFont boldFont;
	private BitmapFont captionFont;
	private BitmapFont numberFont;
	private Map<Integer, float[]> textWidthCache;

	private Point2[] gridPositions;

	public UiAssets() {
		new Random();

		backgroundTexture = new Texture(
				Gdx.files
						.internal("backgrounds/bg.jpg"),
				null, false);
		themeTexture = new Texture(
				Gdx.files
						.internal("backgrounds/bg0.jpg"),
				null, false);
		dialogTexture1 = new Texture(
				Gdx.files
						.internal("backgrounds/bgdialog1.jpg"),
				null, false);
		dialogTexture2 = new Texture(
				Gdx.files
						.internal("backgrounds/bgdialog2.jpg"),
				null, false);

		screenWidth = Gdx.graphics
				.getWidth();
		screenHeight = Gdx.graphics
				.getHeight();
		unitSize = 1;
		edgeInset = 3;
		// Six one-unit separators and two edge insets are taken from the width before it is split
		// into seven cells: a screen width of 719 gives (719 - 6 - 6) / 7 = 101.
		cellWidth = (screenWidth - (unitSize * 6) - 2 * edgeInset) / 7f;
		cellSpacing = (cellWidth * 0.1f);
		topOffset = 0;

		final float cellUnit = cellWidth / 10f;

		// Every font size is a multiple of a tenth of the cell width, truncated to int: with a
		// cell width of 101 the title is 101, body and bold 40, caption 30 and numbers 70.
		titleFont = createFont((int) (cellUnit * 10f));

		int bodySize = (int) (cellUnit * 4f);
		{
			// The body font uses the Book face while createFont uses the bold face, so bodyFont
			// and boldFont share a size but differ in weight.
			FreeTypeFontGenerator gen = new FreeTypeFontGenerator(
					Gdx.files
							.internal("data/AvenirLTStdBookTR.otf"));
			FreeTypeFontGenerator.FreeTypeFontParameter p = new FreeTypeFontGenerator.FreeTypeFontParameter();
			p.size = bodySize;
			p.characters = "ABCDEFG" +
					"HIJKLMN" +
					"OPQRSTU" +
					"VWXYZab" +
					"cdefghi" +
					"jklmnop" +
					"qrstuvw" +
					"xyz0123" +
					"456789*" +
					"!,.-+?()" +
					"[]<>/";

			bodyFont = gen.generateFont(p);
			// The generator is disposed as soon as the font is built, because the font keeps its
			// own glyph pages.
			gen.dispose();
		}

		boldFont = createFont(bodySize);

		captionFont = createFont((int) (cellUnit * 3f));

		numberFont = createFont((int) (cellUnit * 7f));

		// sizes of digit strings in the title font, keyed by digit count
		textWidthCache = new HashMap<Integer, float[]>();
		// Each entry holds the width and height of a run of nines of that length, lengths 1 to 8
		// only.
		textWidthCache.put(1, measureText("9", titleFont));
		textWidthCache.put(2, measureText("99", titleFont));
		textWidthCache.put(3, measureText("999", titleFont));
		textWidthCache.put(4, measureText("9999", titleFont));
		textWidthCache.put(5, measureText("99999", titleFont));
		textWidthCache.put(6, measureText("999999", titleFont));
		textWidthCache.put(7, measureText("9999999", titleFont));
		textWidthCache.put(8, measureText("99999999", titleFont));

		// cell origins of a 7-column grid
		gridPositions = new Point2[70];
		// Index i sits in column i % 7 and row i / 7, with one unit added per column or row
		// crossed: with a cell width of 101, i = 9 gives x = 202 + 3 + 3 = 208 and y = 101 + 0 + 2
		// = 103.
		for (int i = 0; i < gridPositions.length; i++) {
			gridPositions[i] = new Point2((i % 7) * cellWidth + edgeInset + (i % 7 + 1) * unitSize,
					(i / 7) * cellWidth + topOffset + (i / 7 + 1) * unitSize);
		}
	}

	/**
	 * The null checks let this run even if construction stopped partway.
	 */
	public void disposeAssets() {
		if (titleFont != null)
			titleFont.dispose();
		if (numberFont != null)
			numberFont.dispose();
		if (bodyFont != null)
			bodyFont.dispose();
		if (boldFont != null)
			boldFont.dispose();
		if (captionFont != null)
			captionFont.dispose();

		if (themeTexture != null)
			themeTexture.dispose();

		if (dialogTexture1 != null)
			dialogTexture1.dispose();

		if (dialogTexture2 != null)
			dialogTexture2.dispose();

		if (backgroundTexture != null)
			backgroundTexture.dispose();
	}

	public BitmapFont createFont(int fontSize) {
		FreeTypeFontGenerator gen = new FreeTypeFontGenerator(
				Gdx.files
						.internal("data/AvenirLTStdRomaBold TR.otf"));
		FreeTypeFontGenerator.FreeTypeFontParameter p = new FreeTypeFontGenerator.FreeTypeFontParameter();
		p.size = fontSize;
		p.characters = "ABCDEFG" +
				"HIJKLMN" +
				"OPQRSTU" +
				"VWXYZab" +
				"cdefghi" +
				"jklmnop" +
				"qrstuvw" +
				"xyz0123" +
				"456789*" +
				"!,.-+?()" +
				"[]<>/";

		BitmapFont font = gen.generateFont(p);
		gen.dispose();

		return font;
	}

	/**
	 * The returned font is shared, so the color stays set for every later user until it is tinted
	 * again.
	 */
	public BitmapFont tintBoldFont(com.badlogic.gdx.graphics.Color color) {
		boldFont.setColor(color);
		return boldFont;
	}

	public float[] measureText(String text, BitmapFont font) {
		GlyphLayout layout = new GlyphLayout();
		layout.setText(font, text);
		return new float[] { layout.width, layout.height };
	}

	public Texture getBackgroundTexture() {
		return backgroundTexture;
	}

	public BitmapFont tintCaptionFont(com.badlogic.gdx.graphics.Color color) {
		captionFont.setColor(color);
		return captionFont;
	}

	/**
	 * The old theme texture is disposed before the new one replaces it, so a reference held
	 * elsewhere becomes invalid.
	 */
	public void setTheme(int backgroundIndex) {
		if (themeTexture != null)
			themeTexture.dispose();
		themeTexture = GameAssets.instance.loadBackground(backgroundIndex);
	}

	public float[] measureTextCached(final String text, final BitmapFont font) {
		float[] widths = null;
		// For the title font and a text of 1 to 8 characters, the stored size of a nine-run of the
		// same length is returned instead of the text's own size.
		if (font.equals(titleFont)) {
			widths = textWidthCache.get(text.length());
		}

		if (widths == null) {
			widths = measureText(text, font);
		}

		return widths;
	}

	public float getCellWidth() {
		return cellWidth;
	}

	public BitmapFont tintTitleFont(com.badlogic.gdx.graphics.Color color) {
		titleFont.setColor(color);
		return titleFont;
	}

	public float getCellSpacing() {
		return cellSpacing;
	}

	public BitmapFont tintNumberFont(com.badlogic.gdx.graphics.Color color) {
		numberFont.setColor(color);
		return numberFont;
	}

	public Texture getDialogTexture1() {
		return dialogTexture1;
	}

	public Texture getDialogTexture2() {
		return dialogTexture2;
	}

	public Texture getThemeTexture() {
		return themeTexture;
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	public int getScreenWidth() {
		return screenWidth;
	}

	public float getUnitSize() {
		return unitSize;
	}

}
