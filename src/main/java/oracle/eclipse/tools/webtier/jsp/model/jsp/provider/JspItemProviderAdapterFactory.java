/*
 * Supplies the editing support for Body and DirectivePageType objects through lazily made item
 * providers, one shared by all objects of each type. A ComposedAdapterFactory sets itself as
 * parent and asks this factory for the listed interfaces, and adapt caches each adapter keyed by
 * the factory itself. Provider notifications pass through fireNotifyChanged to this factory's
 * listeners and then up the parent chain.
 */
package oracle.eclipse.tools.webtier.jsp.model.jsp.provider;

import java.util.Arrays;
import java.util.Collection;

import oracle.eclipse.tools.webtier.jsp.model.jsp.Body;
import oracle.eclipse.tools.webtier.jsp.model.jsp.DirectivePageType;
import oracle.eclipse.tools.webtier.jsp.model.jsp.JspPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.edit.provider.ChangeNotifier;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IChangeNotifier;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemColorProvider;
import org.eclipse.emf.edit.provider.IItemFontProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITableItemColorProvider;
import org.eclipse.emf.edit.provider.ITableItemFontProvider;
import org.eclipse.emf.edit.provider.ITableItemLabelProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;

/**
 * Makes the item providers of the jsp package, one of each kind, and passes their viewer
 * notifications on to its listeners and to the composed factory that holds it.
 */
public class JspItemProviderAdapterFactory extends AdapterFactoryImpl implements ComposeableAdapterFactory,
        IChangeNotifier
{
    /**
     * These are the interfaces the item providers are offered for; a request for any other type
     * gets null from adapt.
     */
    private final Collection<Object> supportedTypes = Arrays.asList(IEditingDomainItemProvider.class,
            IStructuredItemContentProvider.class, ITreeItemContentProvider.class, IItemLabelProvider.class,
            IItemPropertySource.class, ITableItemLabelProvider.class, ITableItemColorProvider.class,
            ITableItemFontProvider.class, IItemColorProvider.class, IItemFontProvider.class);

    private final IChangeNotifier changeNotifier = new ChangeNotifier();

    /**
     * This is null until a composed factory takes this one in; while it is null, the factory is
     * its own root and fires to no parent.
     */
    private ComposedAdapterFactory parentAdapterFactory;

    /**
     * One provider per type is created on first need and then shared by every Body.
     */
    private BodyItemProvider bodyItemProvider;

    private DirectivePageTypeItemProvider directivePageTypeItemProvider;

    @Override
    protected Adapter createAdapter(Notifier target)
    {
        // Any target that is neither a Body nor a DirectivePageType, such as a UseBeanType, gets
        // no adapter.
        if (target instanceof Body)
        {
            if (bodyItemProvider == null)
            {
                bodyItemProvider = new BodyItemProvider(this);
            }
            return bodyItemProvider;
        }
        if (target instanceof DirectivePageType)
        {
            if (directivePageTypeItemProvider == null)
            {
                directivePageTypeItemProvider = new DirectivePageTypeItemProvider(this);
            }
            return directivePageTypeItemProvider;
        }
        return null;
    }

    @Override
    public boolean isFactoryForType(Object type)
    {
        return type == JspPackage.eINSTANCE || supportedTypes.contains(type);
    }

    @Override
    public Adapter adapt(Notifier notifier, Object type)
    {
        // The adapter is keyed by this factory rather than by the requested interface, so one
        // adapter attached to an object answers for every supported interface and is never created
        // twice.
        return super.adapt(notifier, this);
    }

    @Override
    public Object adapt(Object object, Object type)
    {
        if (isFactoryForType(type))
        {
            final Object adapter = super.adapt(object, type);
            // Types that are not classes pass through unchecked; for a Class, the adapter must
            // implement it. For example, a Body asked for IEditingDomainItemProvider yields its
            // provider, while a UseBeanType yields null.
            if (!(type instanceof Class<?>) || ((Class<?>) type).isInstance(adapter))
            {
                return adapter;
            }
        }
        return null;
    }

    public ComposeableAdapterFactory getRootAdapterFactory()
    {
        // The walk goes up the parents so that the outermost composed factory is the root; with no
        // parent, the answer is this factory.
        return parentAdapterFactory == null ? this : parentAdapterFactory.getRootAdapterFactory();
    }

    public void setParentAdapterFactory(ComposedAdapterFactory parentAdapterFactory)
    {
        this.parentAdapterFactory = parentAdapterFactory;
    }

    public void addListener(INotifyChangedListener notifyChangedListener)
    {
        changeNotifier.addListener(notifyChangedListener);
    }

    public void removeListener(INotifyChangedListener notifyChangedListener)
    {
        changeNotifier.removeListener(notifyChangedListener);
    }

    public void fireNotifyChanged(Notification notification)
    {
        // Own listeners are told first, then the parent, which passes the change on to its own
        // listeners.
        changeNotifier.fireNotifyChanged(notification);
        if (parentAdapterFactory != null)
        {
            parentAdapterFactory.fireNotifyChanged(notification);
        }
    }
}
