/*
 * Stores a black-and-white pixel grid and pushes changes to registered observers. Pixels are
 * addressed either by (x, y) or by a row-major integer ID, and the private converters translate
 * between the two. Single-pixel writes send that one pixel to each observer's update, in
 * registration order. Resizing instead calls each observer's initialize with the whole model, so
 * observers must rebuild from the getters rather than wait for per-pixel updates.
 */
package models;

import telsaVex.BPixel;
import telsaVex.IGetterBPixelArt;
import telsaVex.IObserverBPixelArt;

import java.util.ArrayList;
import java.util.Iterator;

public class bPixelArt implements IGetterBPixelArt{
	
	private ArrayList<IObserverBPixelArt> observsers = new ArrayList<IObserverBPixelArt>();
	/**
	 * Indexed [x][y], so the first dimension has length width and the second has length height.
	 */
	private boolean pixelArt[][] = new boolean[1][1];
	private int width = 0;
	private int height = 0;
	
	public bPixelArt(int width,int height) {
		this.width = width;
		this.height = height;
		this.pixelArt = new boolean[width][height];
		for(int ix = 0;ix < width;ix++) {
			for(int iy = 0;iy < height;iy++) {
				this.pixelArt[ix][iy] = false;
			}
		}
	}
	
	/**
	 * Row-major ID: with width 4, pixel (1, 2) gets 2*4+1 = 9.
	 */
	private int getID(int ix,int iy) {
		return iy*this.width + ix;
	}
	
	/**
	 * Inverse of getID: 9 % 4 = 1 and 9 / 4 = 2 give back (1, 2). Width must be non-zero, since id
	 * % 0 throws ArithmeticException.
	 */
	private int IDtoX(int id) {
		return id % this.width;
	}
	
	private int IDtoY(int id) {
		return id / this.width;
	}

	@Override
	public int getWidth() {
		return this.width;
	}

	@Override
	public int getHeight() {
		return this.height;
	}

	@Override
	public Iterator<BPixel> getPixels() {
		ArrayList<BPixel> reList = new ArrayList<BPixel>(); 
		// x is the outer loop, so IDs come out column by column and not in ascending order; a 2x2
		// grid yields 0, 2, 1, 3.
		for(int ix = 0;ix < this.width;ix++) {
			for(int iy = 0;iy < this.height;iy++) {
				reList.add(new BPixel(this.getID(ix, iy), ix, iy, this.pixelArt[ix][iy]));
			}
		}
		return reList.iterator();
	}

	@Override
	public BPixel getPixel(int id) {
		return new BPixel(id, this.IDtoX(id), this.IDtoY(id), this.pixelArt[this.IDtoX(id)][this.IDtoY(id)]);
	}
	
	public void addObserver(IObserverBPixelArt obs) {
		this.observsers.add(obs);
	}
	
	/**
	 * Keeps each pixel inside both the old and the new size, and fills the rest with false. For
	 * example, growing 2x2 to 3x2 copies four pixels and adds two white ones.
	 */
	public void chanageOfSize(int w,int h) {
		boolean[][] pixelArt = new boolean[w][h];
		for(int ix = 0;ix < w;ix++) {
			for(int iy = 0;iy < h;iy++) {
				if(ix < this.width && iy < this.height) {
					pixelArt[ix][iy] = this.pixelArt[ix][iy];
				}else {
					pixelArt[ix][iy] = false;
				}
			}
		}
		this.pixelArt = pixelArt;
		this.width = w;
		this.height = h;
		// Sent only after width and height are updated, so observers that read the model see the
		// new size.
		this.initializeObservers();
	}
	
	public void setPixel(int x,int y,boolean val) {
		// Coordinates outside the grid are silently ignored and no observer is notified.
		if(x >= 0 && x < this.width && y >= 0 && y < this.height) {
			this.pixelArt[x][y] = val;
			this.updateObservers(new BPixel(this.getID(x, y), x, y, val));
		}
	}
	
	public void setPixel(int id,boolean val) {
		this.setPixel(this.IDtoX(id), this.IDtoY(id), val);
	}
	
	public void updateObservers(BPixel data) {
		Iterator<IObserverBPixelArt> it = this.observsers.iterator();
		while(it.hasNext()) {
			it.next().update(data);
		}
	}
	public void initializeObservers() {
		Iterator<IObserverBPixelArt> it = this.observsers.iterator();
		while(it.hasNext()) {
			it.next().initialize(this);
		}
	}

	@Override
	public boolean getPixel(int x, int y) {
		// Out-of-range coordinates read as false instead of throwing.
		if(x >= 0 && x < this.width && y >= 0 && y < this.height) {
			return this.pixelArt[x][y];
		}else {
			return false;
		}
	}
	
}
