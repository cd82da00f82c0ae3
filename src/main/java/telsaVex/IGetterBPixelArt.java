/*
 * Read access to a pixel art: its size, every BPixel, and lookup by id or by coordinates.
 */
package telsaVex;

import java.util.Iterator;

/**
 * BPixelをGetterするためのインターフェイスです。
 */
public interface IGetterBPixelArt {
	abstract public int getWidth();
	abstract public int getHeight();
	abstract public Iterator<BPixel> getPixels();
	abstract public BPixel getPixel(int id);
	abstract public boolean getPixel(int x, int y);
}
