/*
 * Stand-in for the Web Page Editor of Eclipse JSF Tools, which no package registry serves.
 */
package org.eclipse.jst.pagedesigner.dom;

/** A position in the edited page's DOM. */
public interface IDOMPosition
{
}
