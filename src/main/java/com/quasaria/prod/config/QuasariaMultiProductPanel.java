/*
 * The base of the product panels of the configuration program.
 */
package com.quasaria.prod.config;

import javax.swing.JPanel;

public class QuasariaMultiProductPanel extends JPanel {
}
