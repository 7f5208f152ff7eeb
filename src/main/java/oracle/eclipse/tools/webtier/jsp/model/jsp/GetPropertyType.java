package oracle.eclipse.tools.webtier.jsp.model.jsp;

import oracle.eclipse.tools.webtier.jsp.model.jsptagbase.AbstractJSPTag;

/**
 * A jsp:getProperty action.
 */
public interface GetPropertyType extends AbstractJSPTag
{
}
