/*
 * Generates JVM bytecode through ReporterState for a bridge that writes a value onto an instance
 * of one target class, plus sequences that branch on an int or throw an exception naming that
 * class. The constructor fixes the target's dotted name, a derived type name and their slash
 * forms, which every emit method then reads. emitAccessor expects the target object in local 1 and
 * the incoming value in local 3. emitIntJump and emitThrowNew read local 2 as an int,
 * emitThrowNewSimple reads it as a reference. Owner, name and descriptor strings for library calls
 * come from decoding helpers while the code is generated.
 */
package app.codegen;

import com.google.android.gms.internal.measurement.c1;

import app.messages.ErrorMessages;

import java.lang.reflect.Method;
import java.util.HashMap;

import app.bytecode.Label;
import app.bytecode.Owner;
import app.bytecode.ReporterState;

import app.util.ScanHelper;
import app.script.ProtoJsonCodec;
import app.format.ResourceUtils;
import app.analytics3.AppUtils;
import app.model8.TextHelper;
import app.strings.StringHelper;

public final class CallBridgeEmitter {
    /**
     * Slash-separated internal name of ConfigBlock, computed once when the class loads.
     */
    public static final String baseClassName = Owner.getInternalName(ConfigBlock.class);

    /**
     * Bindings for the target's properties; each one passed to emitAccessor supplies the type,
     * name and methods used for the store.
     */
    public final PropertyBinding[] bindings;
    public final MethodSource resolver;
    public final String className;
    public final String typeName;
    public final String typeInternalName;
    public final String internalName;
    /**
     * Maps a field type to a static method that emitAccessor calls on the value instead of its
     * built-in enum or String conversion.
     */
    public final HashMap<Class<?>, Method> methodCache = new HashMap<>();
    public final Class<? extends Exception> noSuchFieldExceptionType = NoSuchFieldException.class;

    public CallBridgeEmitter(Class<?> targetClass, PropertyBinding[] bindings, MethodSource resolver) {
        this.bindings = bindings;
        this.resolver = resolver;

        this.className = targetClass.getName();

        // The ternary only chooses which encoded text goes to the decoder; the decoded prefix test
        // then chooses how typeName is built from className.
        int key = ScanHelper.getCodeC();
        String typeNameLocal;
        if (className.startsWith(ScanHelper.xorWithKey(key * 3 % key == 0 ? "" : c1.v(12, 57, ""), 66, 1))) {
            StringBuilder stringBuilder = new StringBuilder();
            key = ScanHelper.getCodeC();
            int appended = ErrorMessages.appendDecoded(key * 5 % key == 0 ? "" : ScanHelper.xorWithKey("", 19, 9), 88, 3, stringBuilder, className);
            typeNameLocal = ProtoJsonCodec.appendSubstring(appended * 5 % appended != 0 ? c1.v(30, 10, "") : "", 68, 4, stringBuilder);
        } else {
            key = ScanHelper.getCodeC();
            // When the prefix does not match, typeName is simply className with a decoded suffix
            // appended.
            typeNameLocal = className.concat(ScanHelper.xorWithKey(key * 2 % key == 0 ? "" : StringHelper.decodeSegment(105, 13, ""), 24, 4));
        }

        this.typeName = typeNameLocal;
        // Slash forms are what the JVM expects for owners in type, field and method instructions.
        this.typeInternalName = typeName.replace('.', '/');
        this.internalName = className.replace('.', '/');
    }

    // Emits the cast of the target and the value, an optional value conversion, then the setter call or field store.
    public final void emitAccessor(ReporterState op, PropertyBinding binding) {
        // Loads the target (local 1) and casts it to the target class so the final store or call
        // has a correctly typed receiver.
        op.loadVar(25, 1);
        op.typeInsn(192, internalName);
        op.loadVar(25, 3);

        Owner type = Owner.getType(binding.type);
        Class<?> fieldType = binding.type;
        String fieldTypeInternal = Owner.getInternalName(fieldType);

        // A cached converter takes priority; its declaring class, name and descriptor make up an
        // INVOKESTATIC that leaves the converted value on the stack.
        Method converter = methodCache.get(fieldType);
        if (converter != null) {
            Class<?> converterClass = converter.getDeclaringClass();
            String converterOwner = Owner.getInternalName(converterClass);
            String converterMethod = converter.getName();
            String converterDesc = Owner.getMethodDescriptor(converter);
            op.methodInsn(184, converterOwner, converterMethod, converterDesc, false);
        } else {
            int key;
            if (fieldType.isEnum()) {
                Label converted = new Label();
                // IFNULL skips the conversion when the value is null, so a null flows straight to
                // the store.
                op.jump(198, converted);
                op.loadVar(25, 3);
                key = AppUtils.getFlagsL();
                String nameOwner = AppUtils.decryptStringC(1, 81, key * 3 % key != 0 ? ScanHelper.xorTransform(36, "") : "");
                key = AppUtils.getFlagsL();
                String nameMethod = AppUtils.decryptStringC(1, 62, key * 2 % key == 0 ? "" : app.actions.AppUtils.xorStringShifted(120, 26, ""));
                key = AppUtils.getFlagsL();
                String nameDesc = AppUtils.decryptStringC(3, 30, key * 3 % key != 0 ? ScanHelper.xorWithKey("", 36, 63) : "");
                // The decoded virtual call turns the value into what the enum type's static method
                // takes; its descriptor ends with the enum's internal name, so it returns that
                // enum.
                op.methodInsn(182, nameOwner, nameMethod, nameDesc, false);
                key = AppUtils.getFlagsL();
                String valueOfName = AppUtils.decryptStringC(5, 82, key * 5 % key != 0 ? ScanHelper.xorTransform(46, "") : "");
                key = AppUtils.getFlagsL();
                String valueOfDesc = AppUtils.decryptStringC(5, 111, key * 2 % key != 0 ? ScanHelper.xorWithKey("", 121, 78) : "") + fieldTypeInternal + "";
                op.methodInsn(184, fieldTypeInternal, valueOfName, valueOfDesc, false);
                // Overwrites local 3 with the converted value, so every path reaching the label
                // finds the value in the same slot.
                op.loadVar(58, 3);
                op.label(converted);
                // Frame type 3 with no local or stack entries describes the merge point where the
                // null path and the converted path join.
                op.frame(null, null, 3, 0, 0);
                // Reloads the cast target and the value from local 3, which now holds either null
                // or the converted value.
                op.loadVar(25, 1);
                op.typeInsn(192, internalName);
                op.loadVar(25, 3);
            } else if (fieldType.equals(String.class)) {
                Label converted = new Label();
                op.jump(198, converted);
                op.loadVar(25, 3);
                key = AppUtils.getFlagsL();
                String optOwner = AppUtils.decryptStringC(3, 93, key * 3 % key != 0 ? AppUtils.decryptStringC(65, 119, "") : "");
                key = AppUtils.getFlagsL();
                String optMethod = AppUtils.decryptStringC(1, 79, key * 5 % key != 0 ? app.actions.AppUtils.xorStringShifted(118, 49, "") : "");
                key = AppUtils.getFlagsL();
                String optDesc = AppUtils.decryptStringC(4, 52, key * 3 % key == 0 ? "" : StringHelper.decodeSegment(95, 60, ""));
                op.methodInsn(182, optOwner, optMethod, optDesc, false);
                op.loadVar(58, 3);
                op.label(converted);
                op.frame(null, null, 3, 0, 0);
                op.loadVar(25, 1);
                op.typeInsn(192, internalName);
                op.loadVar(25, 3);
            }

            // Every path without a cached converter casts the value to the field type, so the
            // store below verifies.
            op.typeInsn(192, fieldTypeInternal);
        }

        Method getter = binding.getter;
        // Only when both getter and setter are null is the property treated as a plain field.
        boolean isPublic = binding.getter == null && binding.setter == null;
        if (!isPublic && getter != null) {
            String getterOwner = internalName;
            String getterMethod = getter.getName();
            String getterDesc = Owner.getMethodDescriptor(getter);
            // When a getter method exists, INVOKEVIRTUAL calls it on the target with the value on
            // the stack as its argument.
            op.methodInsn(182, getterOwner, getterMethod, getterDesc, false);
        } else {
            String fieldOwner = internalName;
            String fieldName = binding.name;
            String fieldDesc = type.getDescriptor();
            // Otherwise PUTFIELD stores directly into the field named by the binding, using the
            // descriptor of its type.
            op.fieldInsn(181, fieldOwner, fieldName, fieldDesc);
        }

        // RETURN (opcode 177) ends the generated method with no value.
        op.insn(177);
    }

    // Loads int local 2 and jumps to the label when it differs from the given value.
    public static void emitIntJump(ReporterState out, int caseValue, Label label) {
        // ILOAD of local 2; each case then pushes the comparison value and branches away on
        // inequality.
        out.loadVar(21, 2);
        switch (caseValue) {
            case 0 -> {
                // Zero needs no constant: IFNE branches when the loaded int is not zero.
                out.jump(154, label);
            }
            case 1 -> {
                // Values 1 to 5 use the one-byte ICONST_1 to ICONST_5 opcodes (4 to 8); for
                // example caseValue 3 pushes opcode 6 and IF_ICMPNE (160) compares.
                out.insn(4);
                out.jump(160, label);
            }
            case 2 -> {
                out.insn(5);
                out.jump(160, label);
            }
            case 3 -> {
                out.insn(6);
                out.jump(160, label);
            }
            case 4 -> {
                out.insn(7);
                out.jump(160, label);
            }
            case 5 -> {
                out.insn(8);
                out.jump(160, label);
            }
            default -> {
                // Only negative numbers reach this check, since 0 to 5 are handled above; they
                // raise a RuntimeException with a decoded message.
                if (caseValue < 6) {
                    int code = ResourceUtils.getFormatCode();
                    throw new RuntimeException(ResourceUtils.formatMessage(5,
                            code * 3 % code != 0 ? app.actions.AppUtils.xorStringShifted(12, 72, "") : ""));
                }
                // Values of 6 and above are pushed with BIPUSH before the same IF_ICMPNE.
                out.intInsn(16, caseValue);
                out.jump(160, label);
            }
        }
    }

    /**
     * Emits NEW and DUP so that after the constructor consumes its argument a reference stays for
     * ATHROW.
     */
    public final void emitThrowNew(ReporterState out, Class<?> exceptionType) {
        String exceptionInternal = Owner.getInternalName(exceptionType);
        out.typeInsn(187, exceptionInternal);
        out.insn(89);
        StringBuilder sb = new StringBuilder();
        int key = c1.u();
        String prefix = c1.v(2, 5, key * 5 % key == 0 ? "" : ScanHelper.xorWithKey("", 10, 62));
        key = c1.u();
        String suffix = c1.v(77, 1, key * 2 % key == 0 ? "" : AppUtils.decryptStringC(12, 14, ""));
        // The message embeds the dotted target class name between a decoded prefix and a decoded
        // suffix, and LDC pushes it as a constant.
        String message = sb.append(prefix).append(className).append(suffix).toString();
        out.ldc(message);
        // The int in local 2 joins the message on the stack for the static call that follows.
        out.loadVar(21, 2);

        key = c1.u();
        String formatClass = c1.v(15, 6, key * 2 % key == 0 ? "" : AppUtils.decryptStringC(101, 6, ""));
        key = c1.u();
        String formatName = c1.v(26, 6, key * 5 % key == 0 ? "" : AppUtils.decryptStringD(52, ""));
        key = c1.u();
        String formatDesc = c1.v(81, 4, key * 5 % key == 0 ? "" : ScanHelper.xorWithKey("", 104, 102));
        // Owners, names and descriptors of both calls are decoded at generation time; together
        // they must leave what the constructor's decoded descriptor expects above the duplicated
        // reference.
        out.methodInsn(184, formatClass, formatName, formatDesc, false);

        key = c1.u();
        String appendClass = c1.v(58, 1, key * 4 % key == 0 ? "" : app.model3.TextHelper.decodeChunk(64, 126, ""));
        key = c1.u();
        String appendName = c1.v(107, 3, key * 2 % key == 0 ? "" : app.model3.TextHelper.decodeChunk(90, 95, ""));
        key = c1.u();
        String appendDesc = c1.v(118, 2, key * 4 % key == 0 ? "" : app.actions.AppUtils.xorStringShifted(124, 64, ""));
        out.methodInsn(182, appendClass, appendName, appendDesc, false);

        key = c1.u();
        String initName = c1.v(61, 5, key * 3 % key == 0 ? "" : app.actions.AppUtils.xorStringShifted(106, 106, ""));
        key = c1.u();
        String initDesc = c1.v(34, 1, key * 2 % key == 0 ? "" : ScanHelper.xorWithKey("", 9, 11));
        // INVOKESPECIAL runs the constructor on the duplicated reference, and ATHROW throws the
        // remaining one.
        out.methodInsn(183, exceptionInternal, initName, initDesc, false);
        out.insn(191);
    }

    /**
     * Same shape as emitThrowNew, but local 2 is loaded as a reference and only one virtual call
     * builds the constructor argument.
     */
    public final void emitThrowNewSimple(ReporterState out, Class<?> exceptionType) {
        String exceptionInternal = Owner.getInternalName(exceptionType);
        out.typeInsn(187, exceptionInternal);
        out.insn(89);
        StringBuilder sb = new StringBuilder();
        int key = AppUtils.getFlagsL();
        String prefix = AppUtils.decryptStringC(5, 16, key * 3 % key != 0 ? TextHelper.decodeText(99, "") : "");
        key = AppUtils.getFlagsL();
        String suffix = AppUtils.decryptStringC(5, 123, key * 3 % key != 0 ? AppUtils.decryptStringC(24, 111, "") : "");
        String message = sb.append(prefix).append(className).append(suffix).toString();
        out.ldc(message);
        // ALOAD of local 2 here, in contrast to the ILOAD in emitThrowNew, so the generated method
        // must hold an object in that slot.
        out.loadVar(25, 2);

        key = AppUtils.getFlagsL();
        String exClass = AppUtils.decryptStringC(3, 75, key * 4 % key == 0 ? "" : TextHelper.decodeText(98, ""));
        key = AppUtils.getFlagsL();
        String exMethod = AppUtils.decryptStringC(2, 55, key * 5 % key != 0 ? app.actions.AppUtils.xorStringShifted(60, 75, "") : "");
        key = AppUtils.getFlagsL();
        String exMethodDesc = AppUtils.decryptStringC(5, 13, key * 4 % key == 0 ? "" : ScanHelper.xorWithKey("", 84, 123));
        // Virtual call on the local-2 object whose decoded descriptor must consume the message and
        // object and leave the constructor's argument.
        out.methodInsn(182, exClass, exMethod, exMethodDesc, false);

        key = AppUtils.getFlagsL();
        String ctorName = AppUtils.decryptStringC(5, 14, key * 2 % key != 0 ? ResourceUtils.formatMessage(26, "") : "");
        key = AppUtils.getFlagsL();
        String ctorDesc = AppUtils.decryptStringC(1, 6, key * 4 % key == 0 ? "" : StringHelper.decodeSegment(121, 116, ""));
        out.methodInsn(183, exceptionInternal, ctorName, ctorDesc, false);
        out.insn(191);
    }
}
