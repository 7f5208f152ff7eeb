package oracle.eclipse.tools.webtier.jsp.model.jsp;

import oracle.eclipse.tools.webtier.jsp.model.jsptagbase.AbstractJSPTag;

/**
 * A jsp:forward action.
 */
public interface ForwardType extends AbstractJSPTag
{
}
