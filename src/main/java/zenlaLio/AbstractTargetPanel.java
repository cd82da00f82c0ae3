/*
 * Swing panel that owns an off-screen image of the size given at construction and paints only that
 * image; subclasses supply the layers that visitors draw into it.
 */
package zenlaLio;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Iterator;

import javax.swing.JPanel;

/**
 * 様々なAbstractTargetObjectを管理して描画するパネルです。
 * 基本的にはこのパネルを継承します。
 */
public abstract class AbstractTargetPanel extends JPanel implements ITargetEvent {
	public AbstractTargetPanel(int w, int h){
		super();
    width = w;
    height = h;
    myImage = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
	}

	private int width = 1;
  /**
   * Reports the construction size, not the size set by layout.
   */
  public int getWidth(){ return width; }
  private int height = 1;
  public int getHeight(){ return height; }

  private Image myImage = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
  public Image getMyImage(){ return myImage; }
  public void setMyImage(Image v){ myImage = v; }

  abstract public Iterator<? extends AbstractTargetLayer> getLayers();

  public void setFunction(IPanelFunction f){ f.setPanel(this); }

  /**
   * Draws the buffer as it is; the screen changes only when something draws into getMyImage.
   */
  public void paintComponent(Graphics g){
  	g.drawImage(myImage, 0, 0, this);
  }

  public void accept(AbstractTargetVisitor v){ v.visit(this); }
}
