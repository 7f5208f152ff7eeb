/*
 * Checks the JSP element-edit factories of the Web Page Editor. For a jsp11 include, the drop data
 * is expected to rename the tag to jsp:include with prefix jsp and no URI override, while
 * AdaptableDecorator passes other adapter requests on to the data it wraps. For jsp tags, every
 * edit is expected to be an ElementEditDecorator that wraps the editor's own edit where
 * JSPElementEditFactory has one, and otherwise an edit nested in JspElementEditFactory.
 */
package oracle.eclipse.tools.webtier.jsp.ui.wpe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.when;

import java.util.ArrayList;
import java.util.List;

import oracle.eclipse.tools.webtier.ui.tagdrop.ElementEditDecorator;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jst.jsf.common.dom.TagIdentifier;
import org.eclipse.jst.pagedesigner.elementedit.IElementEdit;
import org.eclipse.jst.pagedesigner.elementedit.jsp.JSPElementEditFactory;
import org.eclipse.jst.pagedesigner.itemcreation.ITagDropOverrider;
import org.junit.jupiter.api.Test;
import org.mockito.MockedConstruction;

class ElementEditFactoriesTest
{
    @Test
    void jsp11TagsTheJspEditorDoesNotHandleDropAsJspTags()
    {
        final TagIdentifier include = new TagIdentifier("jsp11", "include");
        final IAdaptable data = new Jsp11ElementEditFactory().createElementEdit(include).getDropCustomizer(include)
                .getDropCustomizationData();

        final ITagDropOverrider overrider = data.getAdapter(ITagDropOverrider.class);
        assertEquals("jsp:include", overrider.getTagNameOverride());
        assertEquals("jsp", overrider.getDefaultPrefixOverride());
        assertNull(overrider.getUriOverride());
        assertNull(data.getAdapter(String.class));

        final IAdaptable original = mock(IAdaptable.class);
        when(original.getAdapter(String.class)).thenReturn("original");
        assertEquals("original", new OverridingDropCustomizer.AdaptableDecorator(original, "include")
                .getAdapter(String.class));
    }

    @Test
    void jspTagsGetTheDecoratedDelegateEditOrAnEmptyOne()
    {
        final List<Object> decorated = new ArrayList<Object>();
        // The mocked decorators keep nothing, so the construction hook records each one's first
        // constructor argument as the edit it wraps, in construction order.
        try (MockedConstruction<ElementEditDecorator> decorators = mockConstruction(ElementEditDecorator.class,
                (decorator, context) -> decorated.add(context.arguments().get(0))))
        {
            final JspElementEditFactory factory = new JspElementEditFactory();
            final IElementEdit handled = factory.createElementEdit(new TagIdentifier("jsp", "directive.page"));
            final IElementEdit other = factory.createElementEdit(new TagIdentifier("jsp", "useBean"));
            // Both calls must return the decorator itself, even for useBean, which the stubbed
            // JSPElementEditFactory answers with null.
            assertEquals(List.of(handled, other), decorators.constructed());
        }
        // The recorded delegates are real objects, so their enclosing classes tell which factory
        // built each one.
        assertEquals(JSPElementEditFactory.class, decorated.get(0).getClass().getEnclosingClass());
        assertEquals(JspElementEditFactory.class, decorated.get(1).getClass().getEnclosingClass());
    }
}
