/*
 * A text field with a name.
 */
package com.quasaria.prod.config;

import javax.swing.JTextField;

public class QuasariaTextFieldComponent extends JTextField {

    public QuasariaTextFieldComponent(String name) {
        setName(name);
    }
}
