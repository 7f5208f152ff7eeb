/*
 * Builds the JSP tag objects as dynamic EMF objects. Each one keeps its feature values by the
 * EClass it is given, yet also implements the matching type interface, so instanceof tests such as
 * those of the item provider factory can tell the tags apart. The reflective create maps each
 * class of JspPackage to its typed create method, and the typed methods always pass the package's
 * own EClass. Body has no typed method and is built only through create.
 */
package oracle.eclipse.tools.webtier.jsp.model.jsp;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Creates the JSP tags: dynamic objects of the classes of {@link JspPackage} that implement their
 * type interfaces.
 */
public class JspFactory extends EFactoryImpl
{
    /**
     * This shared factory is the one handed to JspPackage's constructor as the package's factory.
     */
    public static final JspFactory eINSTANCE = new JspFactory();

    @Override
    public EObject create(EClass eClass)
    {
        // The package is read at call time, after both singletons exist.
        final JspPackage p = JspPackage.eINSTANCE;
        // Classes are compared by identity with the package's fields. For example,
        // create(JspPackage.eINSTANCE.body) gives a BodyImpl, while a class from another package
        // falls through to EMF's default creation.
        return eClass == p.body ? new BodyImpl(eClass)
                : eClass == p.directivePageType ? createDirectivePageType()
                : eClass == p.directiveIncludeType ? createDirectiveIncludeType()
                : eClass == p.useBeanType ? createUseBeanType()
                : eClass == p.setPropertyType ? createSetPropertyType()
                : eClass == p.getPropertyType ? createGetPropertyType()
                : eClass == p.includeType ? createIncludeType()
                : eClass == p.forwardType ? createForwardType()
                : eClass == p.pluginType ? createPluginType()
                : super.create(eClass);
    }

    /**
     * The typed methods use the package's EClass rather than a caller's, so an object's class and
     * its interface always agree.
     */
    public DirectivePageType createDirectivePageType()
    {
        return new DirectivePageTypeImpl(JspPackage.eINSTANCE.directivePageType);
    }

    public DirectiveIncludeType createDirectiveIncludeType()
    {
        return new DirectiveIncludeTypeImpl(JspPackage.eINSTANCE.directiveIncludeType);
    }

    public UseBeanType createUseBeanType()
    {
        return new UseBeanTypeImpl(JspPackage.eINSTANCE.useBeanType);
    }

    public SetPropertyType createSetPropertyType()
    {
        return new SetPropertyTypeImpl(JspPackage.eINSTANCE.setPropertyType);
    }

    public GetPropertyType createGetPropertyType()
    {
        return new GetPropertyTypeImpl(JspPackage.eINSTANCE.getPropertyType);
    }

    public IncludeType createIncludeType()
    {
        return new IncludeTypeImpl(JspPackage.eINSTANCE.includeType);
    }

    public ForwardType createForwardType()
    {
        return new ForwardTypeImpl(JspPackage.eINSTANCE.forwardType);
    }

    public PluginType createPluginType()
    {
        return new PluginTypeImpl(JspPackage.eINSTANCE.pluginType);
    }

    /**
     * Each Impl adds nothing to DynamicEObjectImpl but its interface; being package-private, they
     * are reached only through this factory.
     */
    static class BodyImpl extends DynamicEObjectImpl implements Body
    {
        BodyImpl(EClass eClass)
        {
            super(eClass);
        }
    }

    static class DirectivePageTypeImpl extends DynamicEObjectImpl implements DirectivePageType
    {
        DirectivePageTypeImpl(EClass eClass)
        {
            super(eClass);
        }
    }

    static class DirectiveIncludeTypeImpl extends DynamicEObjectImpl implements DirectiveIncludeType
    {
        DirectiveIncludeTypeImpl(EClass eClass)
        {
            super(eClass);
        }
    }

    static class UseBeanTypeImpl extends DynamicEObjectImpl implements UseBeanType
    {
        UseBeanTypeImpl(EClass eClass)
        {
            super(eClass);
        }
    }

    static class SetPropertyTypeImpl extends DynamicEObjectImpl implements SetPropertyType
    {
        SetPropertyTypeImpl(EClass eClass)
        {
            super(eClass);
        }
    }

    static class GetPropertyTypeImpl extends DynamicEObjectImpl implements GetPropertyType
    {
        GetPropertyTypeImpl(EClass eClass)
        {
            super(eClass);
        }
    }

    static class IncludeTypeImpl extends DynamicEObjectImpl implements IncludeType
    {
        IncludeTypeImpl(EClass eClass)
        {
            super(eClass);
        }
    }

    static class ForwardTypeImpl extends DynamicEObjectImpl implements ForwardType
    {
        ForwardTypeImpl(EClass eClass)
        {
            super(eClass);
        }
    }

    static class PluginTypeImpl extends DynamicEObjectImpl implements PluginType
    {
        PluginTypeImpl(EClass eClass)
        {
            super(eClass);
        }
    }
}
