/*
 * Cycles the fold state of each captured edge in the shared CalneNex data, then rebuilds two bit
 * masks over every edge and shows them as decimal text. Per click the order is: change the edge's
 * flags, refresh observers so the edge layer is redrawn from fresh data, then rescan all edges.
 */
package zenriMex;

import zenlaLio.AbstractTargetObject;
import zenlaLio.ICaptureListener;

import calneNex.CPEdge;
import calneNex.CalneNex;

import java.util.Iterator;

import javax.swing.JTextArea;

public class ActionSetCPEdge implements ICaptureListener {
    private CalneNex cp = new CalneNex();
    JTextArea textID = null;
    JTextArea mask = null;

    public ActionSetCPEdge(CalneNex cp, JTextArea textID, JTextArea mask) {
        this.cp = cp;
        this.textID = textID;
        this.mask = mask;
    }

    @Override
    public void capture(Iterator<AbstractTargetObject> events) {
        while (events.hasNext()) {
            action(events.next());
        }
    }
    @Override
    public void action(AbstractTargetObject e) {
        // Captured objects that are not edge objects are ignored.
        if (e instanceof CPEdgeObject) {
            action((CPEdgeObject) e);
        }
    }
    public void action(CPEdgeObject e) {
        boolean beInside = cp.getMountainFoldEdge(e.cmdID()).getBeInside();
        boolean beMTFold = cp.getMountainFoldEdge(e.cmdID()).getBeMountainFold();
        // Three-state cycle per click: outside → inside valley (mountain false) → inside mountain
        // → outside. Going outside leaves the mountain flag set, but the next click resets it to
        // false.
        if (!beInside) {
            cp.getMountainFoldEdge(e.cmdID()).setBeInside(true);
            cp.getMountainFoldEdge(e.cmdID()).setBeMountainFold(false);
        } else {
            if (beMTFold) {
                cp.getMountainFoldEdge(e.cmdID()).setBeInside(false);
            } else {
                cp.getMountainFoldEdge(e.cmdID()).setBeInside(true);
                cp.getMountainFoldEdge(e.cmdID()).setBeMountainFold(true);
            }
        }
        // Rebuilds observers such as the edge layer, so their snapshots pick up the changed flags.
        cp.initializeObservers();

        long id = 0;
        long mtMask = 0;
        // p is the bit for the edge's position in iteration order, so position 0 is bit 1.
        // Example: edges 0 and 2 inside and edge 2 mountain gives id = 5 and mask = 4. After 64
        // shifts p becomes 0, so later edges add no bits.
        long p = 1;
        Iterator<CPEdge> it = cp.getMountainFoldEdges();
        while(it.hasNext()) {
            CPEdge edge = it.next();
            if (edge.getBeInside()) {
                id |= p;
            }
            //for mask
            if (edge.getBeInside()) {
                if (edge.getBeMountainFold()) {
                    mtMask |= p;
                }
            }
            p <<= 1;
        }
        textID.setText(String.valueOf(id));
        mask.setText(String.valueOf(mtMask));
    }
}
