/*
 * Stand-in for the Web Page Editor of Eclipse JSF Tools, which no package registry serves.
 */
package org.eclipse.jst.pagedesigner.itemcreation;

public interface ITagDropOverrider
{
    String getTagNameOverride();

    String getUriOverride();

    String getDefaultPrefixOverride();
}
