/*
 * Builds a panel with a four-entry view selector, menuA, plus a second three-entry menu, two
 * radio-style checkbox groups and an arrow label. Each is placed with absolute bounds, mostly
 * taken from state's size fields. The choices and checkboxes are public so other code can read
 * them; paint draws nothing of its own.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

public class ObliqueControlPanel extends Panel {
	
	private static final Color bgcolor = new Color(246,246,246);
        private static final Font labfont = new Font("SanSerif", Font.PLAIN, 10);
        private static final Font arrowfont= new Font("SanSerif", Font.PLAIN, 25);
	public Checkbox c1,c2,c3,c4, c5, c6;
	CheckboxGroup cgrp;
        CheckboxGroup cgrp2;
	public Choice menuA;
        public Choice menuB;
        Oblique_State state;

	public ObliqueControlPanel(Oblique_State state) {
            this.state=state;
		setBackground(bgcolor);    
		setLayout(null);
                // The arrow uses fixed pixel bounds that are not taken from state.
                Label labArrow= new Label("\u27a9", Label.CENTER);
                labArrow.setFont(arrowfont);
                labArrow.setBounds(270, 8, 20, 20);
		// Two exclusive groups: c1, c2 and c5 share cgrp, while c3 and c4 share cgrp2.
		cgrp = new CheckboxGroup();
                cgrp2 = new CheckboxGroup();
		c1 = new Checkbox("Plot \u0393", cgrp, true);
		c2 = new Checkbox("Plot \u03c4", cgrp, false);
                c5 = new Checkbox("Plot Standing Wave", cgrp, false);
		c1.setBackground(bgcolor);
		c2.setBackground(bgcolor);
		c1.setFont(labfont);
		c2.setFont(labfont);
                c5.setBackground(bgcolor);
                c5.setFont(labfont);
                
               
                
         
                c3 = new Checkbox("Vector Diagrams", cgrp2, true);
		c4 = new Checkbox("\u22A5  Field Amplitude", cgrp2, false);
		c3.setBackground(bgcolor);
		c4.setBackground(bgcolor);
		c3.setFont(labfont);
		c4.setFont(labfont);
                
             
                
                // The item order fixes the indices 0 to 3 that getSelectedIndex reports, so
                // reordering or inserting items changes any index-based handling.
                menuA = new Choice();
		menuA.addItem(" Vector Diagrams");
                menuA.addItem(" Transverse Field");
                menuA.addItem(" Boundary Conditions");
                menuA.addItem(" Instructions");
              
               
             
               
                add(menuA);
                menuA.setBounds(state.s47, state.s10, state.s200+state.s4, state.s16);
                menuA.setFont(new Font("SanSerif", Font.ITALIC, state.font12));
                menuA.setBackground( bgcolor.brighter());
		
                // menuB's indices 0 to 2 follow this order in the same way.
                menuB = new Choice();
		menuB.addItem(" Reflection");
                menuB.addItem(" Transmission");
                menuB.addItem(" \u22A5 Standing Wave");
                
                menuB.setBounds(state.s155, state.s10, state.s130, state.s16 );
               
                menuB.setBackground(bgcolor.brighter());
                
               int xc2=state.s158;
                int yc2=state.s2;
                int dx2=state.s55;
		
                // c2 gets its own x and width from state instead of xc2 and dx2.
                c1.setBounds(xc2, yc2, dx2, state.s20);
		c2.setBounds(state.s200+ state.s21, yc2, state.s52, state.s20);
                
                int yc3=state.s22;
                
                c5.setBounds(xc2, yc3, state.s115, state.s20);

	}

	/**
	 * The body is empty, so the panel itself paints no border or text.
	 */
	@Override
	public void paint(Graphics g) { 
                    
           
	
	
	}

	
}
