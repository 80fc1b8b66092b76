/*
 * Draws a wheel from the named parts of an IModelCustom, and draws nothing while currentModel is
 * null. It lifts the model, turns it by the entity's interpolated yaw and pitch, then turns it
 * again to face the wheel's ForgeDirection. It scales the model and draws "Base". It then spins
 * the model by the wheel's rotor angle and draws either "Rotor" or, in Clock mode, three hands
 * driven by world time. The entity must be an EntityWheels, since it is cast without a check.
 */
package mods.flammpfeil.haribotewheels;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class ModelWheels extends ModelBase {

    public IModelCustom currentModel;

    public ModelWheels(){
    }


    @Override
    public void func_78088_a(Entity entity, float p1, float p2, float p3, float p4, float p5, float partialTicks){
        if(currentModel != null) {
            GL11.glPushMatrix();
            {
                float pixel = 0.0625F;
                // Together with the next translate, this lifts the model by 24/16 + 1/128 - 0.5 =
                // 1.0078125 units.
                GL11.glTranslatef(0.0F, 24.0F * pixel + 0.0078125F, 0.0F);

                GL11.glTranslatef(0.0f, -0.5f, 0.0F);

                // Interpolates between the previous and current angle, e.g. previous 10, current
                // 20, partialTicks 0.25 gives 12.5.
                float yaw = (entity.field_70126_B + ( entity.field_70177_z -  entity.field_70126_B) * partialTicks);
                float pitch = (entity.field_70127_C + ( entity.field_70125_A -  entity.field_70127_C) * partialTicks);


                Entity riddenEntity = null;
                // When field_70154_o is set, that entity's interpolated angles are added, so the
                // model turns along with it.
                if (entity.field_70154_o != null) {
                    riddenEntity = entity.field_70154_o;

                    yaw += (riddenEntity.field_70126_B + ( riddenEntity.field_70177_z -  riddenEntity.field_70126_B) * partialTicks);
                    pitch += (riddenEntity.field_70127_C + ( riddenEntity.field_70125_A -  riddenEntity.field_70127_C) * partialTicks);
                }

                GL11.glRotatef(yaw, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(pitch, 1.0F, 0.0F, 0.0F);

                float faceYaw = 0.0f;
                float facePitch = 0.0f;
                switch( ((EntityWheels)entity).getDir() ){
                    case DOWN:
                        facePitch = -90.0f;
                        break;
                    case UP:
                        facePitch = 90.0f;
                        break;
                    case WEST:
                        //横にする
                        faceYaw = -90.0f;
                        break;
                    case EAST:
                        //横にする
                        faceYaw = 90.0f;
                        break;
                    case NORTH:
                        break;
                    case SOUTH:
                        faceYaw = 180.0f;
                        break;
                    default:
                }

                // Pitch is applied before yaw, so UP and DOWN tilt the face by 90 degrees and the
                // sides turn about the vertical axis.
                GL11.glRotatef( facePitch, 1.0f, 0.0f, 0.0f);
                GL11.glRotatef( faceYaw, 0.0f, 1.0f, 0.0f);

                EntityWheels wheel = (EntityWheels) entity;
                // Advances the stored angle by the current speed for the partial tick, so the spin
                // looks smooth between updates.
                float rot = (wheel.rot + wheel.currentSpeed * partialTicks);

                float scale;
                scale = 0.005F;
                GL11.glScalef(scale, scale, scale);

                // Only X and Y grow, with size factor s giving (1+2s)/3, e.g. s=1 gives 1 and s=4
                // gives 3.
                scale = (float)((1.0D + 2.0f * wheel.getSizeFactor()) / 3.0D);
                GL11.glScalef(scale, scale, 1.0F);


                this.currentModel.renderOnly("Base");
                // The spin is applied after Base is drawn, so Base stays still while the Rotor or
                // clock hands turn.
                GL11.glRotatef(rot, 0.0f, 0.0f, 1.0f);

                if( wheel.getMode() == EntityWheels.Modes.Clock) {
                    // hands are driven by the world time instead of the rotor speed
                    double shift = 0.0;
                    double degree = 0.0;

                    GL11.glPushMatrix();
                    // Each hand has its own push/pop so its angle does not add to the next. This
                    // hand turns once every 12000 ticks. At time 0 the shift is 6000, giving 180
                    // degrees and a net rotation of 0.
                    shift = (wheel.field_70170_p.func_72820_D() + 6000L) % 12000L;
                    degree = (shift / 6000.0d) * 180.0d;
                    GL11.glRotatef(-(float)degree + 180.0f, 0.0f, 0.0f, 1.0f);
                    this.currentModel.renderOnly("Hour");
                    GL11.glPopMatrix();

                    GL11.glPushMatrix();
                    // One full turn every 1000 ticks, e.g. time 250 gives 90 degrees and a net
                    // rotation of 90.
                    shift = wheel.field_70170_p.func_72820_D() % 1000L;
                    degree = (shift / 500.0d) * 180.0d;
                    GL11.glRotatef(-(float)degree + 180.0f, 0.0f, 0.0f, 1.0f);
                    this.currentModel.renderOnly("Minute");
                    GL11.glPopMatrix();

                    GL11.glPushMatrix();
                    // Turns half a circle over 192000 ticks, counted from time 18000, with no
                    // 180-degree offset. Before 18000 the Java remainder is negative, so the angle
                    // comes out positive.
                    shift = (wheel.field_70170_p.func_72820_D() - 6000*3) % 192000L;
                    degree = (shift / 192000.0d) * 180.0d;
                    GL11.glRotatef(-(float)degree, 0.0f, 0.0f, 1.0f);
                    this.currentModel.renderOnly("Moon");
                    GL11.glPopMatrix();

                } else {
                    this.currentModel.renderOnly("Rotor");
                }
            }
            GL11.glPopMatrix();
        }
    }
}
