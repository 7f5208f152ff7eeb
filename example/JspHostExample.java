/*
 * Plays the host's part for each job of the plug-in and prints what the host would show:
 *   mvn -q test-compile exec:java [-Dexec.args="page.jsp messages.properties"]
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import oracle.eclipse.tools.common.services.dependency.artifact.IArtifactReferenceLocation;
import oracle.eclipse.tools.common.services.dependency.artifact.Range;
import oracle.eclipse.tools.common.services.dependency.artifact.ResourceLocation;
import oracle.eclipse.tools.common.services.dependency.artifact.resource.ResourceArtifact;
import oracle.eclipse.tools.common.services.ui.hyperlink.IHyperlinkProvider;
import oracle.eclipse.tools.webtier.javawebapp.dependency.artifact.collection.JavaResourceBundleReference;
import oracle.eclipse.tools.webtier.javawebapp.dependency.artifact.collection.JavaResourceBundleReferenceLocation;
import oracle.eclipse.tools.webtier.jsp.model.jsp.DirectivePageType;
import oracle.eclipse.tools.webtier.jsp.model.jsp.JspFactory;
import oracle.eclipse.tools.webtier.jsp.model.jsp.JspPackage;
import oracle.eclipse.tools.webtier.jsp.model.jsp.provider.JspItemProviderAdapterFactory;
import oracle.eclipse.tools.webtier.jsp.ui.hyperlink.BundleReferenceAdapterFactory;
import oracle.eclipse.tools.webtier.jsp.ui.validation.OepeJspValidator;
import oracle.eclipse.tools.webtier.jsp.ui.wpe.Jsp11ElementEditFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.hyperlink.IHyperlink;
import org.eclipse.jst.jsf.common.dom.TagIdentifier;
import org.eclipse.jst.pagedesigner.itemcreation.ITagDropOverrider;
import org.eclipse.wst.validation.internal.provisional.core.IMessage;
import org.eclipse.wst.validation.internal.provisional.core.IReporter;
import org.eclipse.wst.validation.internal.provisional.core.IValidationContext;
import org.eclipse.wst.validation.internal.provisional.core.IValidator;

import workspace.LocalFile;

public class JspHostExample
{
    public static void main(String[] args) throws Exception
    {
        // The temporary directory receives the default page and bundle only when the matching
        // argument is missing.
        final Path dir = Files.createTempDirectory("jsp-example");
        // With no first argument, a two-line page is written: the first line refers to the bundle
        // key greeting inside ${...}, and the second leaves a #{ expression without its closing
        // brace. Step 3 validates this same file.
        final Path jsp = args.length > 0 ? Path.of(args[0])
                : Files.writeString(dir.resolve("page.jsp"), "<p>${bundle.greeting}</p>\n<p>#{user.name</p>\n");
        // The default bundle holds the one key, greeting, that the reference built in step 2
        // names.
        final Path properties = args.length > 1 ? Path.of(args[1])
                : Files.writeString(dir.resolve("messages.properties"), "greeting=Hello\n");

        System.out.println("1. Edit support, through the jsp item provider adapter factory");
        // Item providers are reached only through the composed factory, which becomes the jsp
        // factory's parent and so receives the notifications that the listener below prints.
        final ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory();
        adapterFactory.addAdapterFactory(new JspItemProviderAdapterFactory());
        final AdapterFactoryItemDelegator delegator = new AdapterFactoryItemDelegator(adapterFactory);
        final JspPackage jspPackage = JspPackage.eINSTANCE;
        // The reflective create here and the typed create on the next line both return objects
        // that implement the tag interfaces, which is what the jsp factory tests to choose an item
        // provider.
        final EObject body = JspFactory.eINSTANCE.create(jspPackage.body);
        final DirectivePageType page = JspFactory.eINSTANCE.createDirectivePageType();
        // Page attributes are strings, so eSet takes plain strings; each literal picks its feature
        // by position in the class.
        page.eSet(JspPackage.Literals.DIRECTIVE_PAGE_TYPE__LANGUAGE, "java");
        page.eSet(JspPackage.Literals.DIRECTIVE_PAGE_TYPE__CONTENT_TYPE, "text/html");
        // The bodygroup value is a FeatureMap. Adding an entry under a member feature records the
        // content order and makes the value readable through that member, and the page directive,
        // held by a containment reference, becomes a child of body.
        final FeatureMap group = (FeatureMap) body.eGet(JspPackage.Literals.BODY__BODYGROUP);
        group.add(JspPackage.Literals.BODY__DIRECTIVE_PAGE, page);
        group.add(JspPackage.Literals.BODY__SCRIPTLET, "int count = 0;");
        group.add(JspPackage.Literals.BODY__TEXT, "<p>Hello</p>");
        // Text and icon come from the body's item provider, which the delegator finds by adapting
        // body through the composed factory.
        System.out.println("tree: " + delegator.getText(body) + " (icon " + delegator.getImage(body) + ")");
        // Children are whatever the body's provider reports for the three entries just added.
        for (Object child : delegator.getChildren(body))
        {
            System.out.println("  " + delegator.getText(child));
        }
        // The jsp factory has providers for both of these objects; a tag of another type, such as
        // a use-bean, would get no provider.
        for (EObject tag : List.of(body, page))
        {
            for (IItemPropertyDescriptor descriptor : delegator.getPropertyDescriptors(tag))
            {
                // Each descriptor's value is turned into text by that descriptor's own label
                // provider.
                System.out.println("property of " + delegator.getText(tag) + ": " + descriptor.getDisplayName(tag)
                        + " = " + descriptor.getLabelProvider(tag).getText(descriptor.getPropertyValue(tag)));
            }
        }
        // The cast relies on the factory returning its shared Body provider, which is an
        // ItemProviderAdapter; a null adapter would make the loop below fail.
        final ItemProviderAdapter bodyProvider =
                (ItemProviderAdapter) adapterFactory.adapt(body, IEditingDomainItemProvider.class);
        // With null sibling and selection, every descriptor is taken to be a CommandParameter that
        // names a feature and a new value; the cast fails for anything else.
        for (Object descriptor : delegator.getNewChildDescriptors(body, null, null))
        {
            final CommandParameter parameter = (CommandParameter) descriptor;
            System.out.println("new child: "
                    + bodyProvider.getCreateChildText(body, parameter.getFeature(), parameter.getValue(), null));
        }
        // The listener is added after the tree is built, so none of the earlier additions print;
        // only the scriptlet added below can be reported. It expects every notification to be a
        // ViewerNotification whose feature is a structural feature.
        adapterFactory.addListener(notification -> {
            final ViewerNotification viewerNotification = (ViewerNotification) notification;
            System.out.println("refresh of " + delegator.getText(viewerNotification.getElement()) + " for "
                    + ((org.eclipse.emf.ecore.EStructuralFeature) notification.getFeature()).getName()
                    + ": content " + viewerNotification.isContentRefresh()
                    + ", label " + viewerNotification.isLabelUpdate());
        });
        System.out.println("adding a scriptlet:");
        // Any viewer notification this change produces reaches the listener above through the jsp
        // factory's fireNotifyChanged, which forwards it to the composed factory.
        group.add(JspPackage.Literals.BODY__SCRIPTLET, "count++;");

        System.out.println("2. Link from a bundle reference");
        // The reference location marks offsets 5 to 19 of the page. In the default page these are
        // the 15 characters of bundle.greeting that follow the five characters <p>${.
        final IFile page1 = LocalFile.of(jsp.toString());
        final IArtifactReferenceLocation location = new JavaResourceBundleReferenceLocation(
                new ResourceLocation(page1, new Range(5, 15)), "greeting");
        // The bundle artifact covers the whole properties file, since ResourceArtifact gives its
        // location no range.
        final JavaResourceBundleReference reference = new JavaResourceBundleReference(
                new ResourceArtifact(LocalFile.of(properties.toString())), List.of(location));
        // The cast assumes the adapter factory returns an IHyperlinkProvider for a bundle
        // reference.
        final IHyperlinkProvider provider = (IHyperlinkProvider) new BundleReferenceAdapterFactory()
                .getAdapter(reference, IHyperlinkProvider.class);
        // Offset 8 lies inside the range 5 to 19 (5 <= 8 < 20), so the hover falls on the
        // referenced key. With a page given as an argument, those offsets need not match its text.
        for (IHyperlink link : provider.getHyperlinks(new Region(8, 1)))
        {
            System.out.println("link: " + link.getHyperlinkText() + " (" + link.getTypeLabel() + ")");
        }

        System.out.println("3. Batch validation of " + jsp.getFileName());
        // Only getURIs carries data, and it names just the one page to validate; both loadModel
        // methods return null.
        new OepeJspValidator().validate(new IValidationContext()
        {
            public Object loadModel(String symbolicName)
            {
                return null;
            }

            public Object loadModel(String symbolicName, Object[] parms)
            {
                return null;
            }

            public String[] getURIs()
            {
                return new String[] { jsp.toString() };
            }
        }, new IReporter()
        {
            // Each reported problem is printed as it arrives and nothing is kept, so getMessages
            // stays empty and the remove methods have nothing to clear.
            public void addMessage(IValidator origin, IMessage message)
            {
                System.out.println("message: " + message.getText() + " at " + message.getOffset()
                        + ", length " + message.getLength() + ", severity " + message.getSeverity());
            }

            public void displaySubtask(IValidator validator, IMessage message)
            {
            }

            public List getMessages()
            {
                return List.of();
            }

            // The run is never cancelled, so validation always goes on to the end.
            public boolean isCancelled()
            {
                return false;
            }

            public void removeAllMessages(IValidator origin)
            {
            }

            public void removeAllMessages(IValidator origin, Object object)
            {
            }

            public void removeMessageSubset(IValidator validator, Object obj, String groupName)
            {
            }
        });

        System.out.println("4. Drop of a jsp11 include tag");
        final TagIdentifier include = new TagIdentifier("jsp11", "include");
        // Each step of the chain must return non-null: the element edit, its drop customizer, the
        // customization data, and finally an ITagDropOverrider adapter.
        final ITagDropOverrider overrider = (ITagDropOverrider) new Jsp11ElementEditFactory().createElementEdit(include)
                .getDropCustomizer(include).getDropCustomizationData().getAdapter(ITagDropOverrider.class);
        System.out.println("dropped as " + overrider.getTagNameOverride() + ", prefix "
                + overrider.getDefaultPrefixOverride() + ", URI " + overrider.getUriOverride());
    }
}
