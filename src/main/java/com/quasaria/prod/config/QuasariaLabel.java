/*
 * A label that shows the name of the component it is made for.
 */
package com.quasaria.prod.config;

import java.awt.Component;

import javax.swing.JLabel;

public class QuasariaLabel extends JLabel {

    public QuasariaLabel(Component component) {
        super(component.getName());
    }
}
