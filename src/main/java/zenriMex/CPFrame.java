/*
 * Builds a fixed-size window holding the edge panel and two text areas for the id and mask. It
 * wires an AlreMex data model to the panel: the edge layer observes the data, and clicks go
 * through a capture function to ActionSetCPEdge. It then fills and draws the layer once.
 */
package zenriMex;

import zenlaLio.VisitingTargetDrawer;

import calneNex.CalneNex;

import alreMex.AlreMex;

import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;

import javax.swing.JFrame;
import javax.swing.JTextArea;

public class CPFrame extends JFrame {

    public CPFrame() throws HeadlessException{
        this.setTitle("Maker CP");
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.setBounds(0, 0, 340, 400);
        this.setResizable(false);
        this.setLayout(null);
        this.setVisible(true);

        CPPanel cpPanel = new CPPanel(300, 300);
        cpPanel.setLayout(null);
        this.add(cpPanel);
        cpPanel.setBounds(10, 10, 300, 300);
        JTextArea textID = new JTextArea("cpID");
        this.add(textID);
        textID.setBounds(10, 310, 300, 30);
        JTextArea maskID = new JTextArea("mask");
        this.add(maskID);
        maskID.setBounds(10, 340, 300, 30);

        CalneNex cpData = new AlreMex(0x00FFFFFFFFFFFFFFL, 0x00FFFFFFFFFFFFFFL, 75);
        // The layer must be registered before the initializeObservers call below, or it would
        // receive no initial edges to show.
        cpData.addMonuntainFoldEdgeObserver(cpPanel.getEdgeLayer());
        cpPanel.setFunction(new CaptureFromCPPanel(new ActionSetCPEdge(cpData, textID, maskID)));
        cpData.initializeObservers();
        // Draws all layers once through the visitor.
        cpPanel.accept(new VisitingTargetDrawer());
    }

    /**
     * This constructor and the two below only call the JFrame constructor and build none of the
     * panel or wiring above.
     */
    public CPFrame(GraphicsConfiguration gc) {
        super(gc);
    }

    public CPFrame(String title) throws HeadlessException {
        super(title);
    }

    public CPFrame(String title, GraphicsConfiguration gc) {
        super(title, gc);
    }
}
