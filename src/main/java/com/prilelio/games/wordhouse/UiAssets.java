package com.prilelio.games.wordhouse;

import com.prilelio.games.wordhouse.BaseScreen;

import com.badlogic.gdx.backends.android.j;
import com.badlogic.gdx.backends.android.m;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.prilelio.games.wordhouse.assets.GameAssets;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds textures and fonts sized from the screen width. disposeAssets releases them.
 */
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
	private b_2 titleFont;
	private b_2 bodyFont;
	private b_2 boldFont;
	private b_2 captionFont;
	private b_2 numberFont;
	private Map<Integer, float[]> textWidthCache;

	private Point2[] gridPositions;

	public UiAssets() {
		new Random();

		backgroundTexture = new Texture(
				((j) BaseScreen.files)
						.b("backgrounds/bg.jpg"),
				null, false);
		themeTexture = new Texture(
				((j) BaseScreen.files)
						.b("backgrounds/bg0.jpg"),
				null, false);
		dialogTexture1 = new Texture(
				((j) BaseScreen.files)
						.b("backgrounds/bgdialog1.jpg"),
				null, false);
		dialogTexture2 = new Texture(
				((j) BaseScreen.files)
						.b("backgrounds/bgdialog2.jpg"),
				null, false);

		screenWidth = ((m) BaseScreen.spareManager)
				.g();
		screenHeight = ((m) BaseScreen.spareManager)
				.f();
		unitSize = 1;
		edgeInset = 3;
		// Seven columns, six 1-unit separators and two 3-unit insets. A width of 720 gives (720 -
		// 6 - 6) / 7 ≈ 101.1.
		cellWidth = (screenWidth - (unitSize * 6) - 2 * edgeInset) / 7f;
		cellSpacing = (cellWidth * 0.1f);
		topOffset = 0;

		// A tenth of a cell. Font sizes are multiples of it: title 10, body and bold 4, caption 3,
		// number 7.
		final float cellUnit = cellWidth / 10f;

		titleFont = createFont((int) (cellUnit * 10f));

		int bodySize = (int) (cellUnit * 4f);
		{
			// The body font uses the Book face. The other fonts use the bold face through
			// createFont.
			FreeTypeFontGenerator gen = new FreeTypeFontGenerator(
					((j) BaseScreen.files)
							.b("data/AvenirLTStdBookTR.otf"));
			FreeTypeFontGenerator.b_2 p = new FreeTypeFontGenerator.b_2();
			p.a = bodySize;
			// Only these characters get glyphs. Any other character has no glyph in the font.
			p.t = "ABCDEFG" +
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

			b_2 font = gen.a(p);
			// The generator is only needed to build the font, so it is released right after.
			gen.dispose();

			bodyFont = font;
		}

		boldFont = createFont(bodySize);

		captionFont = createFont((int) (cellUnit * 3f));

		numberFont = createFont((int) (cellUnit * 7f));

		// sizes of digit strings in the title font, keyed by digit count
		textWidthCache = new HashMap<Integer, float[]>();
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
		for (int i = 0; i < gridPositions.length; i++) {
			// Cell 9 is column 2, row 1: x = 2 * cellWidth + 3 + 3, y = cellWidth + 0 + 2. 70
			// cells give ten rows.
			gridPositions[i] = new Point2((i % 7) * cellWidth + edgeInset + (i % 7 + 1) * unitSize,
					(i / 7) * cellWidth + topOffset + (i / 7 + 1) * unitSize);
		}
	}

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

	public b_2 createFont(int fontSize) {
		FreeTypeFontGenerator gen = new FreeTypeFontGenerator(
				((j) BaseScreen.files)
						.b("data/AvenirLTStdRomaBold TR.otf"));
		FreeTypeFontGenerator.b_2 p = new FreeTypeFontGenerator.b_2();
		p.a = fontSize;
		p.t = "ABCDEFG" +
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

		b_2 font = gen.a(p);
		gen.dispose();

		return font;
	}

	/**
	 * These tint methods change the shared font, so the color stays for every later user of it.
	 */
	public b_2 tintBoldFont(com.badlogic.gdx.graphics.b_2 color) {
		boldFont.a(color);
		return boldFont;
	}

	public float[] measureText(String text, b_2 font) {
		d layout = new d();
		layout.a(font, text);
		return new float[] { layout.b, layout.c_2 };
	}

	public Texture getBackgroundTexture() {
		return backgroundTexture;
	}

	public b_2 tintCaptionFont(com.badlogic.gdx.graphics.b_2 color) {
		captionFont.a(color);
		return captionFont;
	}

	public void setTheme(int themeId) {
		themeTexture = GameAssets.instance.loadBackground(themeId);
	}

	public float[] measureTextCached(final String text, final b_2 font) {
		float[] widths = null;
		// For the title font the result depends only on text length, using the width of nines.
		// Other fonts, or lengths over 8, are measured on every call.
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

	public b_2 tintTitleFont(com.badlogic.gdx.graphics.b_2 color) {
		titleFont.a(color);
		return titleFont;
	}

	public float getCellSpacing() {
		return cellSpacing;
	}

	public b_2 tintNumberFont(com.badlogic.gdx.graphics.b_2 color) {
		numberFont.a(color);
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
