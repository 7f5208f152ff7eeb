package oracle.eclipse.tools.webtier.jsp.model.jsp;

import oracle.eclipse.tools.webtier.jsp.model.jsptagbase.AbstractJSPTag;

/**
 * The body of a JSP page: its content, in the order of its group.
 */
public interface Body extends AbstractJSPTag
{
}
