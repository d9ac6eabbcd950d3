// Stand-in for Mixin's java agent launcher (bytecode weaving library).
package org.spongepowered.asm.launch;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.*;

public class MixinAgent implements Opcodes {
    private static final Map<String, List<byte[]>> MIXINS = new HashMap<>();

    public static void premain(String args, Instrumentation inst) throws IOException {
        ClassLoader cl = ClassLoader.getSystemClassLoader();
        for (URL mod : Collections.list(cl.getResources("fabric.mod.json"))) {
            JsonArray configs = json(mod).getAsJsonArray("mixins");
            if (configs == null) continue;
            for (JsonElement config : configs) {
                JsonObject cfg = json(cl.getResource(config.getAsString()));
                String pkg = cfg.get("package").getAsString().replace('.', '/') + "/";
                for (String side : new String[] {"mixins", "server"}) {
                    JsonArray names = cfg.getAsJsonArray(side);
                    if (names == null) continue;
                    for (JsonElement name : names) {
                        byte[] bytes = read(cl.getResource(pkg + name.getAsString().replace('.', '/') + ".class"));
                        ClassNode mixin = new ClassNode();
                        new ClassReader(bytes).accept(mixin, ClassReader.SKIP_CODE);
                        Type target = (Type) get(find(mixin.invisibleAnnotations, "Lorg/spongepowered/asm/mixin/Mixin;"), "value");
                        MIXINS.computeIfAbsent(target.getInternalName(), k -> new ArrayList<>()).add(bytes);
                    }
                }
            }
        }
        inst.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> cls, ProtectionDomain pd, byte[] bytes) {
                List<byte[]> mixins = MIXINS.get(name);
                if (mixins == null) return null;
                try {
                    return weave(bytes, mixins);
                } catch (Throwable e) {
                    e.printStackTrace();
                    return null;
                }
            }
        });
    }

    private static byte[] read(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            return in.readAllBytes();
        }
    }

    private static JsonObject json(URL url) throws IOException {
        return JsonParser.parseString(new String(read(url), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static AnnotationNode find(List<AnnotationNode> annotations, String desc) {
        if (annotations != null) for (AnnotationNode a : annotations) if (a.desc.equals(desc)) return a;
        return null;
    }

    private static Object get(AnnotationNode a, String key) {
        for (int i = 0; i < a.values.size(); i += 2) if (a.values.get(i).equals(key)) return a.values.get(i + 1);
        return null;
    }

    private static byte[] weave(byte[] bytes, List<byte[]> mixins) {
        ClassNode target = new ClassNode();
        new ClassReader(bytes).accept(target, 0);
        for (byte[] mb : mixins) {
            ClassReader reader = new ClassReader(mb);
            ClassNode mixin = new ClassNode();
            reader.accept(new ClassRemapper(mixin, new SimpleRemapper(reader.getClassName(), target.name)), 0);
            for (FieldNode f : mixin.fields) f.access &= ~ACC_FINAL;
            target.fields.addAll(mixin.fields);
            for (MethodNode m : mixin.methods) {
                if (m.name.equals("<init>") || (m.access & ACC_ABSTRACT) != 0) continue;
                if (m.name.equals("<clinit>")) {
                    m.name = "clinit$" + reader.getClassName().replace('/', '$');
                    clinit(target).instructions.insert(new MethodInsnNode(INVOKESTATIC, target.name, m.name, "()V", false));
                }
                target.methods.add(m);
                AnnotationNode inject = find(m.invisibleAnnotations, "Lorg/spongepowered/asm/mixin/injection/Inject;");
                if (inject != null) inject(target, m, (String) get(inject, "method"), (String) get((AnnotationNode) get(inject, "at"), "value"));
            }
        }
        ClassWriter w = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        target.accept(w);
        return w.toByteArray();
    }

    private static MethodNode clinit(ClassNode target) {
        for (MethodNode m : target.methods) if (m.name.equals("<clinit>")) return m;
        MethodNode m = new MethodNode(ACC_STATIC, "<clinit>", "()V", null, null);
        m.instructions.add(new InsnNode(RETURN));
        target.methods.add(m);
        return m;
    }

    private static void inject(ClassNode target, MethodNode handler, String method, String at) {
        boolean isStatic = (handler.access & ACC_STATIC) != 0;
        Type[] params = Type.getArgumentTypes(handler.desc);
        String ci = params[params.length - 1].getInternalName();
        int call = isStatic ? INVOKESTATIC : (handler.access & ACC_PRIVATE) != 0 ? INVOKESPECIAL : INVOKEVIRTUAL;
        for (MethodNode m : target.methods) {
            if (!m.name.equals(method) || m.instructions.size() == 0) continue;
            List<AbstractInsnNode> returns = new ArrayList<>();
            for (AbstractInsnNode i : m.instructions) if (i.getOpcode() >= IRETURN && i.getOpcode() <= RETURN) returns.add(i);
            // Only HEAD and TAIL are told apart; any other @At value, INVOKE included, injects
            // before every return as Mixin's RETURN does, and @At target and ordinal are ignored.
            if (at.equals("HEAD")) returns = List.of(m.instructions.getFirst());
            else if (at.equals("TAIL")) returns = returns.subList(returns.size() - 1, returns.size());
            for (AbstractInsnNode point : returns) {
                InsnList code = new InsnList();
                if (!isStatic) code.add(new VarInsnNode(ALOAD, 0));
                int slot = (m.access & ACC_STATIC) != 0 ? 0 : 1;
                for (Type t : Type.getArgumentTypes(m.desc)) {
                    code.add(new VarInsnNode(t.getOpcode(ILOAD), slot));
                    slot += t.getSize();
                }
                code.add(new TypeInsnNode(NEW, ci));
                code.add(new InsnNode(DUP));
                code.add(new MethodInsnNode(INVOKESPECIAL, ci, "<init>", "()V", false));
                code.add(new MethodInsnNode(call, target.name, handler.name, handler.desc, false));
                m.instructions.insertBefore(point, code);
            }
        }
    }
}
