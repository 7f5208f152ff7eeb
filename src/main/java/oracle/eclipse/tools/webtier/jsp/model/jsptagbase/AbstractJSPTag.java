package oracle.eclipse.tools.webtier.jsp.model.jsptagbase;

/**
 * A tag of the JSP syntax.
 */
public interface AbstractJSPTag extends AbstractBaseTag
{
}
