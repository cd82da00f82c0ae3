/*
 * Copies one edge's endpoints, flags and id when it is built, so it reflects the data only as of
 * its creation. The copy is used for click hit-testing and for drawing. cmdID hands the id back so
 * an action can find the live edge in the data.
 */
package zenriMex;

import zenlaLio.AbstractTargetObject;

import calneNex.IGetterCPEdge;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

public class CPEdgeObject extends AbstractTargetObject {
    private Point start = new Point(0,0);
    private Point end = new Point(0,0);
    private boolean beFoldatative = false;
    private boolean beMountainFold = false;

    private int id = -1;

    public CPEdgeObject(IGetterCPEdge edge) {
        start = new Point(edge.getStart().getX(), edge.getStart().getY());
        end = new Point(edge.getEnd().getX(), edge.getEnd().getY());
        beFoldatative = edge.getBeInside();
        beMountainFold = edge.getBeMountainFold();
        id = edge.getID();
    }

    public int cmdID() {
        return id;
    }

    @Override
    public boolean beOverlapped(Point p) {
        // Computes the squared distance from p to the segment. t is the projection of p onto the
        // segment scaled by r, the squared length. t < 0 or t > r means the nearest point is an
        // endpoint. Otherwise the cross product squared over r gives the perpendicular distance
        // squared.
        double dx = end.x - start.x;
        double dy = end.y - start.y;
        double dx2 = dx * dx;
        double dy2 = dy * dy;
        double r = dx2 + dy2;
        double t = - (dx * (start.x - p.x)+ dy * (start.y -p.y));
        // The initial value is always overwritten by one of the three branches below.
        double dis2 = 100;
        if (t < 0) {//角、右のどこか
            dis2 = (start.x - p.x) * (start.x - p.x) + (start.y - p.y) * (start.y - p.y);
        } else if (t > r) {//角、左のどこか
            dis2 = (end.x - p.x) * (end.x - p.x) + (end.y - p.y) * (end.y - p.y);
        } else {//線分の上
            // Example: start (0,0), end (10,0), p (5,3) gives r = 100, t = 50, cross = -30, and
            // dis2 = 900 / 100 = 9.
            dis2 = dx * (start.y - p.y) - dy * (start.x - p.x);
            dis2 = dis2 * dis2 / r;
        }
        // A hit needs a squared distance under 30, about 5.5 pixels.
        if (dis2 < 30) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean beOverlapped(Point p, int width, int height) {
        return false;
    }

    @Override
    public void draw(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setStroke(new BasicStroke(2));
        // Inside edges are drawn 2 px wide, mountain red and otherwise blue. Outside edges are
        // grey and 1 px. Selection overrides both with a darker colour at 3 px.
        if (beFoldatative) {
            if (beMountainFold) {
                g.setColor(new Color(250, 0, 0));
            } else {
                g.setColor(new Color(0, 0, 250));
            }
        } else {
            g.setColor(new Color(200, 200, 200));
            g2.setStroke(new BasicStroke(1));
        }
        if (getBeSelected()) {
            g.setColor(new Color(100, 100, 0));
            g2.setStroke(new BasicStroke(3));
        }
        g2.drawLine(start.x, start.y, end.x, end.y);
    }
}
