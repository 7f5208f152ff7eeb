package oracle.eclipse.tools.webtier.jsp.model.jsp;

import oracle.eclipse.tools.webtier.jsp.model.jsptagbase.AbstractJSPTag;

/**
 * A jsp:setProperty action.
 */
public interface SetPropertyType extends AbstractJSPTag
{
}
