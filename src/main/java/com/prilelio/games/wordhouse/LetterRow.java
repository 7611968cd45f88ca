package com.prilelio.games.wordhouse;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordhouse.assets.GameAssets;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of letter cells. Each cell has a value and a state, where 0 is open and 1 is solved.
 * Equality and hash use only rowId.
 */
public class LetterRow extends Actor {
	private int rowId;
	private float gap;
	private float cellSize;
	private float scaledWidth;
	private float scaledHeight;
	private float offsetX;
	private float offsetY;
	private int[] cellValues;
	private int[] cellStates;
	private TextureRegion cellRegion;
	private TextureRegion highlightRegion;
	private boolean highlightEnabled = false;
	private float cursorX = 0;
	private int giftCell = -1;
	private int giftCoins = 0;
	float originX, originY, extent;
	long startTime;

	public LetterRow(int rowId, float gap) {
		this.rowId = rowId;
		this.gap = gap;

		new LetterRowSlideTask(this);
	}

	public void setValues(int[] values) {
		this.cellValues = values;
		// States are rebuilt with the values, so both arrays keep the same length and every cell
		// starts open.
		this.cellStates = new int[values.length];
		for (int i = 0; i < values.length; i++) {
			cellStates[i] = 0;
		}
	}

	/**
	 * Maps x to a cell by its offset from getX() divided by the step cellSize + gap, clamped to
	 * 0..limit: cellSize 50, gap 10 and offset 120 give 2.
	 */
	private int indexAt(float x, int limit) {
		int idx = (int) ((x - getX()) / (cellSize + gap));
		return idx > limit ? limit : idx < 0 ? 0 : idx;
	}

	public int[] getOpenIndices() {
		List<Integer> res = new ArrayList<Integer>();
		for (int i = 0; i < cellValues.length; i++) {
			// The gift cell is left out even while it is open.
			if (cellStates[i] == 0 && i != giftCell) {
				res.add(i);
			}
		}
		int[] ints = new int[res.size()];
		int j = 0;
		for (Integer i : res) {
			ints[j++] = i;
		}
		return ints;
	}

	public int getGiftCoins() {
		return giftCoins;
	}

	public int getGiftCell() {
		return giftCell;
	}

	public int[] getValues() {
		return cellValues;
	}

	public boolean isSolved() {
		for (int i = 0; i < cellValues.length; i++) {
			if (cellStates[i] == 0) {
				return false;
			}
		}
		return true;
	}

	public void solveAll() {
		for (int i = 0; i < cellValues.length; i++) {
			cellStates[i] = 1;
		}
	}

	public void setGift(int coins, boolean random) {
		giftCoins = coins;

		// A random gift cell is picked only for a positive count. With no cells the gift cell stays
		// unchanged.
		if (random && coins > 0) {
			int max = cellValues.length;
			if (max > 1) {
				giftCell = BaseScreen.randomInt(0, max - 1);
			} else if (max == 1) {
				giftCell = 0;
			}
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		scaledWidth = cellSize * getScaleX();
		scaledHeight = cellSize * getScaleY();

		// With cellSize 40 and getScaleX() 0.8, scaledWidth is 32 and offsetX is 0.2 * 0.5 * 40 = 4.
		offsetX = (1f - getScaleX()) * 0.5f * cellSize;
		offsetY = (1f - getScaleY()) * 0.5f * cellSize;

		cursorX = getX();

		for (int i = 0; i < cellValues.length; i++) {
			// With highlighting on, open cells other than the gift cell get the highlight and then the
			// overlay on top. All others get the plain cell.
			if (highlightEnabled && giftCell != i && cellStates[i] != 1) {
				batch.draw(highlightRegion, cursorX, getY(), cellSize, cellSize);

				batch.draw(GameAssets.instance.getGamePackAssets().shadowSelected, cursorX, getY(), cellSize, cellSize);
			} else {
				batch.draw(cellRegion, cursorX, getY(), cellSize, cellSize);
			}

			if (cellStates[i] == 1) {
				batch.draw(GameAssets.instance.getGamePackAssets().getRowLetter(cellValues[i]), cursorX + offsetX, getY() + offsetY, scaledWidth, scaledHeight);
			}

			TextureRegion r = null;

			// Only gift coin counts 1 to 5 have an image. Any other count draws nothing over the
			// gift cell.
			if (giftCell == i) {
				if (giftCoins == 1) {
					r = GameAssets.instance.getGamePackAssets().giftIcon1;
				} else if (giftCoins == 2) {
					r = GameAssets.instance.getGamePackAssets().giftIcon2;
				} else if (giftCoins == 3) {
					r = GameAssets.instance.getGamePackAssets().giftIcon3;
				} else if (giftCoins == 4) {
					r = GameAssets.instance.getGamePackAssets().giftIcon4;
				} else if (giftCoins == 5) {
					r = GameAssets.instance.getGamePackAssets().giftIcon5;
				}

				if (r != null) {
					batch.draw(r, cursorX, getY(), cellSize, cellSize);
				}
			}

			// The step is cellSize + gap, the same spacing getCellCenter uses.
			cursorX += cellSize + gap;
		}
	}

	public void setHighlightRegion(TextureRegion highlightRegion) {
		this.highlightRegion = highlightRegion;
	}

	@Override
	public void setBounds(float x, float y, float width, float height) {
		super.setBounds(x, y, width, height);
		originX = x;
		originY = y;
		// Cells are square, with their side taken from the height.
		cellSize = height;
	}

	public void setCellRegion(TextureRegion cellRegion) {
		this.cellRegion = cellRegion;
	}

	public Point2 getCellCenter(int position) {
		// Position 2 with cellSize 40 and gap 4 gives getX() + 80 + 8 + 20 = getX() + 108.
		float x = (getX() + position * cellSize + position * gap) + (cellSize * 0.5f);
		float y = getY() + (cellSize * 0.5f);
		return new Point2(x, y);
	}

	public void setHighlightEnabled(boolean highlightEnabled) {
		this.highlightEnabled = highlightEnabled;
	}

	public int getState(int position) {
		return cellStates[position];
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null || LetterRow.class != obj.getClass()) {
			return false;
		}

		LetterRow row = (LetterRow) obj;
		return (rowId == row.rowId);
	}

	public void setGiftCell(int position) {
		this.giftCell = position;
	}

	public boolean isSolvedAt(float x) {
		// Clamping maps x beyond either end to the first or last cell.
		return cellStates[indexAt(x, cellStates.length - 1)] == 1;
	}

	public void solveAt(float x) {
		markSolved(indexAt(x, cellStates.length - 1));
	}

	public void markSolved(int i) {
		cellStates[i] = 1;
	}

	@Override
	public int hashCode() {
		return rowId;
	}
}
