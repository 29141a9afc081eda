/*
 * Builds a reptile-style morph model from nested textured boxes on a 64×64 texture. The
 * constructor creates every part, sets its pivot and rotation, attaches it under a parent part and
 * cuts its box from the texture, so each child is drawn in its parent's frame. At draw time the
 * render method copies the current angles of the inherited head and body parts onto two anchor
 * parts and then draws those anchors, which carries the horns, crest and tail along with the base
 * head and body. The rotation helper is shared by the whole constructor and simply overwrites a
 * part's three angles. The posing hook and the first-person arm and leg hooks have empty bodies.
 */
package net.lanbetec.blitzraces.models;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.HandSide;

import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;

/**
 * Every part field is final and assigned once in the constructor, so the part tree is fixed after
 * construction and only angles change later.
 */
public class ReptoidRaceModel<T extends LivingEntity> extends MorphModel<T> {
    /**
     * Root of the left leg group; the claw, toe, toe-tip, calf and thigh pieces declared after it
     * are its children and move with it.
     */
    private final ModelRenderer leftleg;
    private final ModelRenderer claw_r1;
    private final ModelRenderer claw_r2;
    private final ModelRenderer claw_r3;
    private final ModelRenderer toetip_r1;
    private final ModelRenderer toetip_r2;
    private final ModelRenderer toetip_r3;
    private final ModelRenderer toe_r1;
    private final ModelRenderer toe_r2;
    private final ModelRenderer toe_r3;
    private final ModelRenderer calf_r1;
    private final ModelRenderer leg1_r1;
    private final ModelRenderer thigh_r1;
    private final ModelRenderer rightleg;
    private final ModelRenderer claw_r4;
    private final ModelRenderer claw_r5;
    private final ModelRenderer claw_r6;
    private final ModelRenderer toetip_r4;
    private final ModelRenderer toetip_r5;
    private final ModelRenderer toetip_r6;
    private final ModelRenderer toe_r4;
    private final ModelRenderer toe_r5;
    private final ModelRenderer toe_r6;
    private final ModelRenderer calf_r2;
    private final ModelRenderer leg2_r1;
    private final ModelRenderer thigh_r2;
    /**
     * Carries the body's angles at draw time; the tail hangs from it.
     */
    private final ModelRenderer tailAnchor;
    private final ModelRenderer tail;
    private final ModelRenderer cube_r1;
    private final ModelRenderer cube_r2;
    /**
     * Carries the head's angles at draw time; the horns, crests and skull piece hang from it
     * through head2.
     */
    private final ModelRenderer headAnchor;
    private final ModelRenderer head2;
    private final ModelRenderer horn_r1;
    private final ModelRenderer horn_r2;
    private final ModelRenderer crest_r1;
    private final ModelRenderer crest_r2;
    private final ModelRenderer skull_r1;
    /**
     * Standalone arm boxes with no parent part and no rotation.
     */
    private final ModelRenderer leftarm2;
    private final ModelRenderer rightarm2;

    /**
     * Parts are built parent first, then children, so each child can be attached to a parent that
     * already exists.
     */
    public ReptoidRaceModel() {
        super(1.0F);
        // Every texture offset below must leave room for its box's unwrapped faces on this 64 by
        // 64 texture. A box of width w, height h and depth d takes 2(w+d) by d+h texels, so the
        // thigh at (0, 37), sized 4×6×5, ends at u 18 and v 48.
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        this.leftleg = new ModelRenderer(this);
        this.leftleg.func_78793_a(2.9664F, 21.3702F, -2.3008F);
        // Rotations are in radians: -0.1309 is about 7.5 degrees about the vertical axis, and the
        // right leg uses +0.1309 to match.
        setRotationAngle(this.leftleg, 0.0F, -0.1309F, 0.0F);


        // The claws, toe tips and toes all share the pivot (0.0337, -1.6008, -0.4499) in the leg's
        // frame, so they turn about one point, each with its own angles; moving that pivot shifts
        // the whole foot.
        this.claw_r1 = new ModelRenderer(this);
        this.claw_r1.func_78793_a(0.0337F, -1.6008F, -0.4499F);
        this.leftleg.func_78792_a(this.claw_r1);
        setRotationAngle(this.claw_r1, 0.5531F, 0.2129F, -0.0236F);
        // Box arguments are the corner offset, then width, height and depth, then zero inflation
        // and no mirroring; this claw is 1×1×2 and drawn from texel (20, 33).
        this.claw_r1.func_78784_a(20, 33).func_228303_a_(-2.3689F, 1.1703F, -4.3668F, 1.0F, 1.0F, 2.0F, 0.0F, false);

        this.claw_r2 = new ModelRenderer(this);
        this.claw_r2.func_78793_a(0.0337F, -1.6008F, -0.4499F);
        this.leftleg.func_78792_a(this.claw_r2);
        setRotationAngle(this.claw_r2, 0.5405F, -0.6491F, 0.029F);
        this.claw_r2.func_78784_a(20, 30).func_228303_a_(1.3689F, 1.1703F, -4.3668F, 1.0F, 1.0F, 2.0F, 0.0F, false);

        this.claw_r3 = new ModelRenderer(this);
        this.claw_r3.func_78793_a(0.0337F, -1.6008F, -0.4499F);
        this.leftleg.func_78792_a(this.claw_r3);
        setRotationAngle(this.claw_r3, 0.6109F, -0.2182F, 0.0F);
        this.claw_r3.func_78784_a(20, 27).func_228303_a_(-0.5F, 0.8558F, -4.6961F, 1.0F, 1.0F, 2.0F, 0.0F, false);

        this.toetip_r1 = new ModelRenderer(this);
        this.toetip_r1.func_78793_a(0.0337F, -1.6008F, -0.4499F);
        this.leftleg.func_78792_a(this.toetip_r1);
        setRotationAngle(this.toetip_r1, 0.0F, 0.1745F, 0.0F);
        // Toe tips turn only about the vertical axis, by 0.1745, -0.6109 and -0.2182 rad (about
        // 10, -35 and -12.5 degrees), spreading them apart.
        this.toetip_r1.func_78784_a(46, 34).func_228303_a_(-2.7521F, 2.2306F, -1.9963F, 2.0F, 2.0F, 3.0F, 0.0F, false);

        this.toetip_r2 = new ModelRenderer(this);
        this.toetip_r2.func_78793_a(0.0337F, -1.6008F, -0.4499F);
        this.leftleg.func_78792_a(this.toetip_r2);
        setRotationAngle(this.toetip_r2, 0.0F, -0.6109F, 0.0F);
        this.toetip_r2.func_78784_a(46, 29).func_228303_a_(0.7521F, 2.2306F, -1.9963F, 2.0F, 2.0F, 3.0F, 0.0F, false);

        this.toetip_r3 = new ModelRenderer(this);
        this.toetip_r3.func_78793_a(0.0337F, -1.6008F, -0.4499F);
        this.leftleg.func_78792_a(this.toetip_r3);
        setRotationAngle(this.toetip_r3, 0.0F, -0.2182F, 0.0F);
        this.toetip_r3.func_78784_a(0, 53).func_228303_a_(-1.0F, 2.2306F, -2.25F, 2.0F, 2.0F, 2.0F, 0.0F, false);
        // Both boxes share this part's rotation; the second, 3×2×2 starting at z 0.75, sits behind
        // the first, which ends at z -0.25.
        this.toetip_r3.func_78784_a(28, 10).func_228303_a_(-1.5F, 2.2306F, 0.75F, 3.0F, 2.0F, 2.0F, 0.0F, false);

        this.toe_r1 = new ModelRenderer(this);
        this.toe_r1.func_78793_a(0.0337F, -1.6008F, -0.4499F);
        this.leftleg.func_78792_a(this.toe_r1);
        // Toes tilt about x by roughly 0.86 to 0.90 rad (about 49 to 52 degrees), with small y and
        // z angles that differ per toe.
        setRotationAngle(this.toe_r1, 0.855F, -0.1331F, 0.1011F);
        this.toe_r1.func_78784_a(48, 5).func_228303_a_(-1.2314F, 1.1511F, -3.1061F, 1.0F, 2.0F, 3.0F, 0.0F, false);

        this.toe_r2 = new ModelRenderer(this);
        this.toe_r2.func_78793_a(0.0337F, -1.6008F, -0.4499F);
        this.leftleg.func_78792_a(this.toe_r2);
        setRotationAngle(this.toe_r2, 0.8996F, -0.301F, -0.1049F);
        this.toe_r2.func_78784_a(48, 0).func_228303_a_(0.2313F, 1.1511F, -3.1061F, 1.0F, 2.0F, 3.0F, 0.0F, false);

        this.toe_r3 = new ModelRenderer(this);
        this.toe_r3.func_78793_a(0.0337F, -1.6008F, -0.4499F);
        this.leftleg.func_78792_a(this.toe_r3);
        setRotationAngle(this.toe_r3, 0.8727F, -0.2182F, 0.0F);
        this.toe_r3.func_78784_a(0, 48).func_228303_a_(-0.5F, 1.1011F, -2.9927F, 1.0F, 2.0F, 3.0F, 0.0F, false);

        // The calf and the lower leg segment have their own pivots instead of the foot pivot, so
        // they turn about different points of the leg.
        this.calf_r1 = new ModelRenderer(this);
        this.calf_r1.func_78793_a(-0.4533F, -1.3702F, 2.7468F);
        this.leftleg.func_78792_a(this.calf_r1);
        setRotationAngle(this.calf_r1, -0.48F, -0.2182F, 0.0F);
        this.calf_r1.func_78784_a(36, 38).func_228303_a_(-1.0F, -3.0F, -1.5F, 2.0F, 6.0F, 3.0F, 0.0F, false);

        this.leg1_r1 = new ModelRenderer(this);
        this.leg1_r1.func_78793_a(0.0337F, -1.6008F, 1.5501F);
        this.leftleg.func_78792_a(this.leg1_r1);
        // 2.4871 rad is about 142.5 degrees about x, so this 3×3×7 box is swung well past a right
        // angle from its pivot.
        setRotationAngle(this.leg1_r1, 2.4871F, -0.2182F, 0.0F);
        this.leg1_r1.func_78784_a(0, 27).func_228303_a_(-1.5F, 1.2075F, -1.7027F, 3.0F, 3.0F, 7.0F, 0.0F, false);

        this.thigh_r1 = new ModelRenderer(this);
        // The thigh pivot is 7.5228 above the leg pivot on y and is tilted on all three axes.
        this.thigh_r1.func_78793_a(-0.0401F, -7.5228F, 1.154F);
        this.leftleg.func_78792_a(this.thigh_r1);
        setRotationAngle(this.thigh_r1, -0.3806F, -0.0992F, -0.2427F);
        this.thigh_r1.func_78784_a(0, 37).func_228303_a_(-2.0F, -3.5F, -2.5F, 4.0F, 6.0F, 5.0F, 0.0F, false);

        // The right leg mirrors the left across x = 0: the pivot x is negated (2.9664 becomes
        // -2.968), the y and z rotations flip sign, and box x ranges are reflected. For example,
        // the left claw spans [-2.3689, -1.3689] and its right counterpart spans [1.3689, 2.3689].
        // An edit to one leg needs the same mirrored edit on the other to keep them symmetric.
        this.rightleg = new ModelRenderer(this);
        this.rightleg.func_78793_a(-2.968F, 21.3698F, -2.3004F);
        setRotationAngle(this.rightleg, 0.0F, 0.1309F, 0.0F);


        this.claw_r4 = new ModelRenderer(this);
        this.claw_r4.func_78793_a(-0.0321F, -1.6004F, -0.45F);
        this.rightleg.func_78792_a(this.claw_r4);
        setRotationAngle(this.claw_r4, 0.5531F, -0.2129F, 0.0236F);
        // Texture offsets differ from the left leg's, so the right leg paints from its own texture
        // regions rather than reusing the left's.
        this.claw_r4.func_78784_a(22, 54).func_228303_a_(1.3689F, 1.1703F, -4.3668F, 1.0F, 1.0F, 2.0F, 0.0F, false);

        this.claw_r5 = new ModelRenderer(this);
        this.claw_r5.func_78793_a(-0.0321F, -1.6004F, -0.45F);
        this.rightleg.func_78792_a(this.claw_r5);
        setRotationAngle(this.claw_r5, 0.5405F, 0.6491F, -0.029F);
        this.claw_r5.func_78784_a(16, 54).func_228303_a_(-2.3689F, 1.1703F, -4.3668F, 1.0F, 1.0F, 2.0F, 0.0F, false);

        this.claw_r6 = new ModelRenderer(this);
        this.claw_r6.func_78793_a(-0.0321F, -1.6004F, -0.45F);
        this.rightleg.func_78792_a(this.claw_r6);
        setRotationAngle(this.claw_r6, 0.6109F, 0.2182F, 0.0F);
        this.claw_r6.func_78784_a(48, 53).func_228303_a_(-0.5F, 0.8558F, -4.6961F, 1.0F, 1.0F, 2.0F, 0.0F, false);

        this.toetip_r4 = new ModelRenderer(this);
        this.toetip_r4.func_78793_a(-0.0321F, -1.6004F, -0.45F);
        this.rightleg.func_78792_a(this.toetip_r4);
        setRotationAngle(this.toetip_r4, 0.0F, -0.1745F, 0.0F);
        this.toetip_r4.func_78784_a(46, 44).func_228303_a_(0.7521F, 2.2306F, -1.9963F, 2.0F, 2.0F, 3.0F, 0.0F, false);

        this.toetip_r5 = new ModelRenderer(this);
        this.toetip_r5.func_78793_a(-0.0321F, -1.6004F, -0.45F);
        this.rightleg.func_78792_a(this.toetip_r5);
        setRotationAngle(this.toetip_r5, 0.0F, 0.6109F, 0.0F);
        this.toetip_r5.func_78784_a(46, 39).func_228303_a_(-2.7521F, 2.2306F, -1.9963F, 2.0F, 2.0F, 3.0F, 0.0F, false);

        this.toetip_r6 = new ModelRenderer(this);
        this.toetip_r6.func_78793_a(-0.0321F, -1.6004F, -0.45F);
        this.rightleg.func_78792_a(this.toetip_r6);
        setRotationAngle(this.toetip_r6, 0.0F, 0.2182F, 0.0F);
        this.toetip_r6.func_78784_a(38, 10).func_228303_a_(-1.0F, 2.2306F, -2.25F, 2.0F, 2.0F, 2.0F, 0.0F, false);
        this.toetip_r6.func_78784_a(36, 47).func_228303_a_(-1.5F, 2.2306F, 0.75F, 3.0F, 2.0F, 2.0F, 0.0F, false);

        this.toe_r4 = new ModelRenderer(this);
        this.toe_r4.func_78793_a(-0.0321F, -1.6004F, -0.45F);
        this.rightleg.func_78792_a(this.toe_r4);
        setRotationAngle(this.toe_r4, 0.855F, 0.1331F, -0.1011F);
        this.toe_r4.func_78784_a(24, 49).func_228303_a_(0.2313F, 1.1511F, -3.1061F, 1.0F, 2.0F, 3.0F, 0.0F, false);

        this.toe_r5 = new ModelRenderer(this);
        this.toe_r5.func_78793_a(-0.0321F, -1.6004F, -0.45F);
        this.rightleg.func_78792_a(this.toe_r5);
        setRotationAngle(this.toe_r5, 0.8996F, 0.301F, 0.1049F);
        this.toe_r5.func_78784_a(16, 49).func_228303_a_(-1.2314F, 1.1511F, -3.1061F, 1.0F, 2.0F, 3.0F, 0.0F, false);

        this.toe_r6 = new ModelRenderer(this);
        this.toe_r6.func_78793_a(-0.0321F, -1.6004F, -0.45F);
        this.rightleg.func_78792_a(this.toe_r6);
        setRotationAngle(this.toe_r6, 0.8727F, 0.2182F, 0.0F);
        this.toe_r6.func_78784_a(8, 48).func_228303_a_(-0.5F, 1.1011F, -2.9927F, 1.0F, 2.0F, 3.0F, 0.0F, false);

        this.calf_r2 = new ModelRenderer(this);
        this.calf_r2.func_78793_a(0.4549F, -1.3699F, 2.7466F);
        this.rightleg.func_78792_a(this.calf_r2);
        setRotationAngle(this.calf_r2, -0.48F, 0.2182F, 0.0F);
        this.calf_r2.func_78784_a(46, 10).func_228303_a_(-1.0F, -3.0F, -1.5F, 2.0F, 6.0F, 3.0F, 0.0F, false);

        this.leg2_r1 = new ModelRenderer(this);
        this.leg2_r1.func_78793_a(-0.0321F, -1.6004F, 1.55F);
        this.rightleg.func_78792_a(this.leg2_r1);
        setRotationAngle(this.leg2_r1, 2.4871F, 0.2182F, 0.0F);
        this.leg2_r1.func_78784_a(28, 0).func_228303_a_(-1.5F, 1.2075F, -1.7027F, 3.0F, 3.0F, 7.0F, 0.0F, false);

        this.thigh_r2 = new ModelRenderer(this);
        this.thigh_r2.func_78793_a(0.0417F, -7.5224F, 1.1538F);
        this.rightleg.func_78792_a(this.thigh_r2);
        // Thigh angles are close to the negated left thigh angles but not equal, for example 0.202
        // against -0.2427 about z.
        setRotationAngle(this.thigh_r2, -0.3843F, 0.0829F, 0.202F);
        this.thigh_r2.func_78784_a(18, 38).func_228303_a_(-2.0F, -3.5F, -2.5F, 4.0F, 6.0F, 5.0F, 0.0F, false);


        this.tailAnchor = new ModelRenderer(this);
        // Pivot at the origin and no box of its own; this part only receives the body angles in
        // render and passes them to the tail.
        this.tailAnchor.func_78793_a(0.0F, 0.0F, 0.0F);


        this.tail = new ModelRenderer(this);
        // The tail pivot is offset 15.1031 on y and 8.7919 on z from the anchor's origin, so body
        // rotations swing the tail about that origin rather than about its own pivot.
        this.tail.func_78793_a(0.0F, 15.1031F, 8.7919F);
        this.tailAnchor.func_78792_a(this.tail);


        this.cube_r1 = new ModelRenderer(this);
        this.cube_r1.func_78793_a(0.0F, 1.2471F, 2.1799F);
        this.tail.func_78792_a(this.cube_r1);
        // The two tail segments tilt about x by -0.4363 and -0.5672 rad (about -25 and -32.5
        // degrees); cube_r1 is 3×3×10 and cube_r2 is 4×4×10.
        setRotationAngle(this.cube_r1, -0.4363F, 0.0F, 0.0F);
        this.cube_r1.func_78784_a(0, 14).func_228303_a_(-1.5F, -1.5F, -3.0F, 3.0F, 3.0F, 10.0F, 0.0F, false);

        this.cube_r2 = new ModelRenderer(this);
        this.cube_r2.func_78793_a(0.0F, -2.361F, -4.4142F);
        this.tail.func_78792_a(this.cube_r2);
        setRotationAngle(this.cube_r2, -0.5672F, 0.0F, 0.0F);
        this.cube_r2.func_78784_a(0, 0).func_228303_a_(-2.0F, -2.0F, -4.5F, 4.0F, 4.0F, 10.0F, 0.0F, false);

        this.headAnchor = new ModelRenderer(this);
        this.headAnchor.func_78793_a(0.0F, 0.0F, 0.0F);


        this.head2 = new ModelRenderer(this);
        // head2 adds no offset, so the horn, crest and skull pivots below are measured straight
        // from the anchor's origin.
        this.head2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.headAnchor.func_78792_a(this.head2);


        this.horn_r1 = new ModelRenderer(this);
        this.horn_r1.func_78793_a(-3.5F, -9.0F, -4.0F);
        this.head2.func_78792_a(this.horn_r1);
        // The two horns' angles mirror each other, with the y and z signs flipped, though their
        // pivots are not exact mirrors: -3.5 against 3.7037 on x.
        setRotationAngle(this.horn_r1, -0.4185F, -0.6491F, 0.5538F);
        this.horn_r1.func_78784_a(40, 53).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
        this.horn_r1.func_78784_a(32, 51).func_228303_a_(0.0F, 0.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

        this.horn_r2 = new ModelRenderer(this);
        this.horn_r2.func_78793_a(3.7037F, -8.3203F, -4.2429F);
        this.head2.func_78792_a(this.horn_r2);
        setRotationAngle(this.horn_r2, -0.4185F, 0.6491F, -0.5538F);
        this.horn_r2.func_78784_a(8, 53).func_228303_a_(0.0F, -0.75F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
        this.horn_r2.func_78784_a(46, 49).func_228303_a_(-2.0F, -0.75F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

        this.crest_r1 = new ModelRenderer(this);
        this.crest_r1.func_78793_a(0.0F, -5.4245F, -4.1997F);
        this.head2.func_78792_a(this.crest_r1);
        // The crests mirror each other, with negated y and z angles and the box x range [-1.7385,
        // 0.2615] reflected to [-0.2615, 1.7385].
        setRotationAngle(this.crest_r1, 1.2471F, -0.2142F, -0.923F);
        this.crest_r1.func_78784_a(46, 24).func_228303_a_(-1.7385F, -1.0994F, -0.0971F, 2.0F, 1.0F, 4.0F, 0.0F, false);

        this.crest_r2 = new ModelRenderer(this);
        this.crest_r2.func_78793_a(0.0F, -5.4245F, -4.1997F);
        this.head2.func_78792_a(this.crest_r2);
        setRotationAngle(this.crest_r2, 1.2471F, 0.2142F, 0.923F);
        this.crest_r2.func_78784_a(46, 19).func_228303_a_(-0.2615F, -1.0994F, -0.0971F, 2.0F, 1.0F, 4.0F, 0.0F, false);

        this.skull_r1 = new ModelRenderer(this);
        this.skull_r1.func_78793_a(0.0F, -5.4245F, -4.1997F);
        this.head2.func_78792_a(this.skull_r1);
        // 0.7854 rad is 45 degrees about z, turning this 2×2×1 box onto its corner.
        setRotationAngle(this.skull_r1, 0.0F, 0.0F, 0.7854F);
        this.skull_r1.func_78784_a(54, 49).func_228303_a_(-0.6318F, -0.6392F, -0.8003F, 2.0F, 2.0F, 1.0F, 0.0F, false);

        this.leftarm2 = new ModelRenderer(this);
        // Arm pivots sit at x ±6 and y 9 with no rotation, and each 5×7×5 box is centered on its
        // pivot.
        this.leftarm2.func_78793_a(6.0F, 9.0F, 0.0F);
        this.leftarm2.func_78784_a(26, 14).func_228303_a_(-2.5F, -3.5F, -2.5F, 5.0F, 7.0F, 5.0F, 0.0F, false);

        this.rightarm2 = new ModelRenderer(this);
        this.rightarm2.func_78793_a(-6.0F, 9.0F, 0.0F);
        this.rightarm2.func_78784_a(26, 26).func_228303_a_(-2.5F, -3.5F, -2.5F, 5.0F, 7.0F, 5.0F, 0.0F, false);
    }

    /**
     * Leaves every part's angles as the constructor set them; the anchors get their motion only
     * from the copy in the render method.
     */
    @Override
    public void func_225597_a_(T livingEntity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch) {
    }

    /**
     * Draws only the two anchor trees, refreshing each anchor's angles right before drawing it.
     * Reversing that order would draw the anchor with the angles from the previous copy, or with
     * the unset angles from construction on the first call.
     */
    public void func_225598_a_(MatrixStack poseStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        // The anchors follow the base head and body parts so the extra pieces move with them
        headAnchor.func_217177_a(this.field_78116_c);
        headAnchor.func_228309_a_(poseStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);

        // The tail anchor follows the body part, not the head, so the tail moves with the body's
        // pose.
        tailAnchor.func_217177_a(this.field_78115_e);
        tailAnchor.func_228309_a_(poseStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Overwrites rather than adds to the three angles, in radians; calling it again on a part
     * replaces its earlier pose instead of composing with it.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Empty body: nothing is drawn for either hand side.
     */
    public void renderFirstPersonArm(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight,
            int packedOverlay, float red, float green, float blue, float alpha, HandSide handSide) {
    }

    /**
     * Empty body: nothing is drawn for either hand side.
     */
    public void renderFirstPersonLeg(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight,
            int packedOverlay, float red, float green, float blue, float alpha, HandSide handSide) {
    }
}
