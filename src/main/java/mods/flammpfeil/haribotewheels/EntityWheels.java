/*
 * Keeps a wheel entity in place and spins it, with its facing direction, size, mode and speed held
 * in data watcher slots 12 to 15 so both sides share them. On the client, func_70636_d sets the
 * target speed each tick: from the weather for WindWheel, from water flow sampled around the rim
 * for WaterWheel (func_70072_I with getAccelerator), or zero for Clock. It then eases currentSpeed
 * toward that target and advances rot. shouldRenderInPass widens the box across the wheel's plane
 * in pass 0 and puts the saved box back in pass 1, so pass 0 must come first. Player clicks with
 * certain held items change direction, yaw, pitch, size, mode or speed, and an empty-hand hit
 * turns the wheel back into an item.
 */
package mods.flammpfeil.haribotewheels;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.INpc;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class EntityWheels extends EntityLiving implements INpc
{
    /**
     * Holds the box taken in render pass 0 so that pass 1 can write its bounds back. It is null
     * until pass 0 has run, which is why pass 1 checks it.
     */
    AxisAlignedBB originalBoundingBox;

    public EntityWheels(World par1World)
    {
        super(par1World);
        field_70129_M = 0.0F;
    	
        // Base 1x1 size; render pass 0 grows the box from this by sizeFactor across the wheel's
        // plane.
        this.func_70105_a(1.0f, 1.0f);
        this.field_70129_M = 0.0F;


    }

	@Override
	public boolean shouldRenderInPass(int pass)
	{
        if(pass == 0){
        	getSizeFactor();
        	// The result is kept so that pass 1 can restore these exact bounds after the widened
        	// box has been used.
        	originalBoundingBox = this.field_70121_D.func_72329_c();
        	
        	ForgeDirection dir = this.getDir();

        	float pitchFactor = 90.0F;
        	float yawFactor = 0.0F;
        	
        	float rotFactor = 1.0F;
        	
        	// Horizontal directions only turn the axle by yaw. UP and DOWN drop the 90 degree
        	// pitch so that the axle stays vertical.
        	switch(dir){
        	case EAST:
        		yawFactor = -90.0F;
        		break;
        	case WEST:
        		yawFactor = 90.0F;
        		break;
        	case NORTH:
        		yawFactor = 180.0F;
        		break;
        	case SOUTH:
        		yawFactor = 0.0F;
        		break;
        	case UP:
        		pitchFactor = 0.0F;
        		rotFactor = 1.0F;
        		break;
        	case DOWN:
        		pitchFactor = 0.0F;
        		rotFactor = -1.0F;
        		break;
        	default:
        	}
        	
            Vec3 dirVec = getOffsetVec(dir);
            // Flips the axle vector into the two axes across it, so for EAST (1,0,0) becomes
            // (0,1,1) and for UP (0,1,0) becomes (1,0,1). The result is then turned by the wheel's
            // pitch and yaw.
            dirVec.field_72450_a = 1.0 - Math.abs(dirVec.field_72450_a);
            dirVec.field_72448_b = 1.0 - Math.abs(dirVec.field_72448_b);
            dirVec.field_72449_c = 1.0 - Math.abs(dirVec.field_72449_c);
            dirVec.func_72440_a( toRadian(pitchFactor + this.field_70125_A) );
            dirVec.func_72442_b( toRadian(this.field_70177_z + yawFactor) );
            
            float sizeFactor = this.getSizeFactor();

            // Rotation can make components negative, but the grow amounts must not be negative, so
            // the absolute value is scaled. With sizeFactor 2 and a component of 1, that axis
            // grows by 2.
            dirVec.field_72450_a = Math.abs(dirVec.field_72450_a) * sizeFactor;
            dirVec.field_72448_b = Math.abs(dirVec.field_72448_b) * sizeFactor;
            dirVec.field_72449_c = Math.abs(dirVec.field_72449_c) * sizeFactor;
            
            AxisAlignedBB boundingBox = originalBoundingBox.func_72314_b(dirVec.field_72450_a, dirVec.field_72448_b, dirVec.field_72449_c);

            // The bounds are written field by field into the entity's existing box object instead
            // of replacing it.
            this.field_70121_D.field_72336_d = boundingBox.field_72336_d;
            this.field_70121_D.field_72337_e = boundingBox.field_72337_e;
            this.field_70121_D.field_72334_f = boundingBox.field_72334_f;

            this.field_70121_D.field_72340_a = boundingBox.field_72340_a;
            this.field_70121_D.field_72338_b = boundingBox.field_72338_b;
            this.field_70121_D.field_72339_c = boundingBox.field_72339_c;
        }else if(pass == 1){
            if(originalBoundingBox != null){
                this.field_70121_D.field_72336_d = originalBoundingBox.field_72336_d;
                this.field_70121_D.field_72337_e = originalBoundingBox.field_72337_e;
                this.field_70121_D.field_72334_f = originalBoundingBox.field_72334_f;

                this.field_70121_D.field_72340_a = originalBoundingBox.field_72340_a;
                this.field_70121_D.field_72338_b = originalBoundingBox.field_72338_b;
                this.field_70121_D.field_72339_c = originalBoundingBox.field_72339_c;
            }
        }

		
		
		// Both passes leave the actual render decision to the base class.
		return super.shouldRenderInPass(pass);
	}
	@Override
	public boolean func_70112_a(double par1)
	{

		return super.func_70112_a(par1);
	}
	//posになんらかの設定をしないとこのメソッドで判定されてしまう。
	@Override
	public boolean func_70102_a(Vec3 psPos)
	{

		return super.func_70102_a(psPos);
	}
	@Override
	protected void func_70619_bc()
	{
	}

	@Override
	protected boolean func_70692_ba()
	{
		return false;
	}
    @Override
	public boolean func_70115_ae()
    {
        return false;
    }
    @Override
	public boolean func_85032_ar()
    {
        return true;
    }

    @Override
	public boolean func_70104_M()
    {
    	return false;
    }
    @Override
	protected void func_82167_n(Entity par1Entity)
    {
    	
    }
    @Override
	protected void func_70626_be()
    {
    }

    /**
     * Queries the entities inside the box and passes each one whose func_70104_M is true to
     * func_82167_n, which is empty in this class.
     */
    @Override
	protected void func_85033_bc()
    {
        List list = this.field_70170_p.func_72839_b(this, this.field_70121_D);

        if (list != null && !list.isEmpty())
        {
            for (int i = 0; i < list.size(); i++)
            {
                Entity entity = (Entity)list.get(i);

                if (entity.func_70104_M())
                {
                    this.func_82167_n(entity);
                }
            }
        }
    }

    
    //直接重力を作用させる系のMethod
    @Override
	protected boolean func_70041_e_()
    {
        return false;
    }

    @Override
	protected void func_70069_a(float par1)
    {
    }
    
    @Override
	protected void func_70064_a(double par1, boolean par3)
    {
    }

    @Override
	public boolean func_82144_au()
    {
    	return true;
    }

    /**
     * Unit offset of a direction, for example NORTH gives (0,0,-1).
     */
    public Vec3 getOffsetVec(ForgeDirection dir){
    	return Vec3.func_72443_a(dir.offsetX, dir.offsetY, dir.offsetZ);
    }
    /**
     * Motion is zeroed first so that whatever the world call adds for the given material is all
     * that gets read back. The sampled box is the entity box grown on the y axis by the fixed
     * amount, shrunk slightly, stretched along sizeDir, then shifted by vec, all scaled by
     * sizeFactor. The readout is scaled by a fixed factor. Motion is left holding the sampled
     * flow, and func_70636_d clears it every tick.
     */
    public Vec3 getAccelerator(Vec3 vec,Vec3 sizeDir,float sizeFactor){
        this.field_70159_w = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70179_y = 0.0D;
    	this.field_70170_p.func_72918_a(
    			this.field_70121_D.func_72314_b(0.0, -0.4000000059604645 , 0.0)
    			.func_72331_e(0.001, 0.001, 0.001) //expandで+方向に余計に大きくなる为バケツで水を汲むような判定になることを防ぐ为、contractで微妙に判定を小さくする
    			.func_72314_b(Math.abs(sizeDir.field_72450_a)*sizeFactor, Math.abs(sizeDir.field_72448_b)*sizeFactor, Math.abs(sizeDir.field_72449_c)*sizeFactor)
    			.func_72317_d(vec.field_72450_a*sizeFactor, vec.field_72448_b*sizeFactor, vec.field_72449_c*sizeFactor),
    			Material.field_76244_g, this);
    	double factor = 71.42857142857143;
    	return Vec3.func_72443_a(this.field_70159_w*factor, this.field_70181_x*factor, this.field_70179_y*factor);
    }
    /**
     * Degrees to radians, for example 180 gives pi.
     */
    public float toRadian(float deg){
    	return (float) (deg / 180.0D * Math.PI);
    }
    //水中判定をオーバーライド
    @Override
    public boolean func_70072_I()
    {
    	// Runs only on the client and only in WaterWheel mode; every other case falls straight
    	// through to return false.
    	if (this.field_70170_p.field_72995_K && this.getMode() == Modes.WaterWheel)
    	{
            ForgeDirection dir = this.getDir();

            float pitchFactor = 90.0F;
            float yawFactor = 0.0F;
            
            float rotFactor = 1.0F;
            
            switch(dir){
            case EAST:
            	yawFactor = 90.0F;
            	break;
            case WEST:
            	yawFactor = -90.0F;
            	break;
            case NORTH:
            	yawFactor = 180.0F;
            	break;
            case SOUTH:
            	yawFactor = 0.0F;
            	break;
            case UP:
            	pitchFactor = 0.0F;
            	rotFactor = -1.0F;
            	break;
            case DOWN:
            	pitchFactor = 0.0F;
            	rotFactor = 1.0F;
            	break;
            default:
            }

    		// The four horizontal unit vectors are turned into the wheel's frame using the same
    		// pitch and yaw as the wheel.
    		Vec3 east = getOffsetVec(ForgeDirection.EAST);
    		Vec3 west = getOffsetVec(ForgeDirection.WEST);
    		Vec3 north = getOffsetVec(ForgeDirection.NORTH);
    		Vec3 south = getOffsetVec(ForgeDirection.SOUTH);
    		

    		east.func_72440_a(toRadian(pitchFactor + this.field_70125_A));
    		west.func_72440_a(toRadian(pitchFactor + this.field_70125_A));

    		
    		north.func_72440_a(toRadian(pitchFactor + this.field_70125_A));
    		south.func_72440_a(toRadian(pitchFactor + this.field_70125_A));



    		
    		east.func_72442_b(toRadian(this.field_70177_z + yawFactor));
    		west.func_72442_b(toRadian(this.field_70177_z + yawFactor));

    		north.func_72442_b(toRadian(this.field_70177_z + yawFactor));
    		south.func_72442_b(toRadian(this.field_70177_z + yawFactor));

    		float size =this.getSizeFactor();


            // Each sample box sits toward one side of the wheel and is stretched along the
            // perpendicular direction, so together the four boxes cover the rim.
            Vec3 eastAc = getAccelerator(east,north,size);
            Vec3 westAc = getAccelerator(west,south,size);
            
            Vec3 northAc = getAccelerator(north,west,size);
            Vec3 southAc = getAccelerator(south,east,size);
    		        		
    		
    		double tmpSpeed =0.0D;
    		// Each side's flow is dotted with the direction a quarter turn on: north with east,
    		// east with south, south with west, west with north. Flow that pushes around the wheel
    		// one way therefore adds up, and the opposite way cancels out. For example, a north
    		// flow of (0.1,0,0) against an east vector of (1,0,0) adds 0.1.
    		tmpSpeed += northAc.func_72430_b(east);
    		tmpSpeed += eastAc.func_72430_b(south);
    		tmpSpeed += westAc.func_72430_b(north);
    		tmpSpeed += southAc.func_72430_b(west);

    		// The sum is doubled and given a sign by rotFactor. The 0.1 from the example becomes a
    		// speed of 0.2 when rotFactor is 1.
    		tmpSpeed = tmpSpeed * (2.0f * rotFactor);
    		this.setSpeed((float) tmpSpeed);
    		
    	}
    	// Every path returns false, so callers never treat the wheel as being in water.
    	return false;
    }

    @Override
	public boolean func_70058_J()
    {
        return false;
    }
    
    @Override
    public float func_70047_e()
    {
    	// Eye height is half of field_70131_O.
    	return this.field_70131_O * 0.5F;
    }

	
	/**
	 * Ordinals are stored as a byte in the watcher, as an int in NBT and as the item damage, so
	 * reordering these values changes what saved wheels and dropped items mean.
	 */
	public static enum Modes{
		WindWheel,
		WaterWheel,
		Clock,
		Custom,
		;
	};
    /**
     * Each slot is registered once in func_70088_a and read by one getter and setter pair. Dir and
     * mode hold bytes and size and speed hold floats, so a setter must pass the same type it was
     * registered with.
     */
    static final int dataWatcherDir = 12;
    static final int dataWatcherSizeFactor = 13;
    static final int dataWatcherMode = 14;
    static final int dataWatcherSpeed = 15;
    
    @Override
    protected void func_70088_a()
    {
    	super.func_70088_a();
        this.field_70180_af.func_75682_a(dataWatcherDir , (byte)0);
        this.field_70180_af.func_75682_a(dataWatcherSizeFactor , 1.0f);
        this.field_70180_af.func_75682_a(dataWatcherMode , (byte)0);
        this.field_70180_af.func_75682_a(dataWatcherSpeed , 0.0f);
    }

    public void setSpeed(float speed)
    {
        this.field_70180_af.func_75692_b(dataWatcherSpeed, speed);
    }
    public float getSpeed()
    {
        return this.field_70180_af.func_111145_d(dataWatcherSpeed);
    }

    public void setMode(Modes mode)
    {
        // The ordinal is stored as a byte, so getMode can index values() directly.
        this.field_70180_af.func_75692_b(dataWatcherMode, Byte.valueOf((byte)mode.ordinal()) );
    }
    public Modes getMode()
    {
    	return Modes.values()[this.field_70180_af.func_75683_a(dataWatcherMode)];
    }
    
    public void setSizeFactor(float size)
    {
        // Negative sizes are stored as their absolute value, so -2 becomes 2.
        this.field_70180_af.func_75692_b(dataWatcherSizeFactor, Math.abs(size));
    }

    public float getSizeFactor()
    {
        return this.field_70180_af.func_111145_d(dataWatcherSizeFactor);
    }
    
    public void setDir(ForgeDirection dir)
    {
        this.field_70180_af.func_75692_b(dataWatcherDir, (byte)dir.ordinal());
    }

    public ForgeDirection getDir()
    {
    	int dirIdx = this.field_70180_af.func_75683_a(dataWatcherDir);

        return ForgeDirection.getOrientation(dirIdx);
    }


    @Override
    public boolean func_70097_a(DamageSource par1DamageSource, float par2)
    {
        // The attacker comes from the damage source and may be null.
        Entity attacker = par1DamageSource.func_76364_f();

        // An empty-handed player hit removes the wheel and returns true without calling the base
        // handler. The wheel therefore never takes damage from such a hit.
        if (attacker != null && attacker instanceof EntityPlayer
                && ((EntityPlayer) attacker).func_70694_bm() == null)
        {
            //素手で叩かれたらアイテムに戻る
            this.func_70106_y();
            this.func_70656_aK();
            
            // The item is dropped only on the server side. Its damage is the mode ordinal, and it
            // is named with the custom name if the entity has one, otherwise "Default".
            if(!this.field_70170_p.field_72995_K){
                ItemStack itemStackWheel = new ItemStack(HariboteWheels.itemWheels, 1, this.getMode().ordinal());

                String name = ((this.func_94056_bM()) ? this.func_94057_bL() : "Default");

                itemStackWheel.func_82834_c(name);

                this.func_70099_a(itemStackWheel, 0.0f);
            }
            return true;
        }
        else
        {
            // Any other hit goes to the base damage handling.
            return super.func_70097_a(par1DamageSource, par2);
        }
    }
	

    /**
     * Counts down the ticks left for easing. When it is N, currentSpeed closes 1/N of the gap each
     * tick: with a target of 3, a current of 1 and updateTicks 3, the decrement gives 2 and
     * currentSpeed becomes 2.
     */
    public int updateTicks = 0;
    public float currentSpeed = 0.0f;
    
    /**
     * Spin angle in degrees, always wrapped into the range 0 to 360 on the client.
     */
    public float prevRot = 0.0f;
    public float rot = 0.0f;
    
    @Override
	public void func_70636_d()
    {
    	if(this.field_70170_p.field_72995_K)
    	{
    		// WindWheel speed comes from the three configured speeds: stormSpeed when both weather
    		// checks are true, rainSpeed when only the first is, fineSpeed otherwise.
    		if(getMode() == Modes.WindWheel){
    			if(this.field_70170_p.func_72896_J())
    			{
    				if(this.field_70170_p.func_72911_I())
    				{
    	    	        this.setSpeed(HariboteWheels.stormSpeed);
    				}
    				else
    				{
    	    	        this.setSpeed(HariboteWheels.rainSpeed);
    				}
    			}
    			else
    			{
    	    	    this.setSpeed(HariboteWheels.fineSpeed);
    			}
    		}
        	// Clock mode forces speed and angle to zero every tick.
        	if(getMode() == Modes.Clock){
	    	    this.setSpeed(0.0f);
	    	    this.rot = 0.0f;
        	}

    		// The counter is decremented before the test. Once it reaches zero, currentSpeed snaps
    		// to the target and the counter is held at zero.
    		if (--updateTicks <= 0)
    		{
    			currentSpeed = getSpeed();
    			updateTicks = 0;
    		}
    		else
    		{
    			currentSpeed += (getSpeed() - currentSpeed) / updateTicks;
    		}
    		
    	    rot += currentSpeed;
    	    // Keeps the angle in the range 0 to 360: 350 plus 20 gives 10, and -5 gives 355.
    	    rot %= 360.0f;
    	    if(rot < 0.0f){
    	    	rot += 360.0f;
    	    }
    	}

        // Motion is cleared every tick before the base update, which also discards the flow that
        // getAccelerator leaves in it.
        this.field_70716_bi = 0;
        this.field_70159_w = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70179_y = 0.0D;
        
    	super.func_70636_d();
        
		// While the wheel has a parent, the parent's yaw and pitch are recorded. On the first tick
		// without one, they are added to the wheel's own angles once and then zeroed, so later
		// ticks add nothing.
		Entity parent = this.field_70154_o;
		if(parent != null){
			parentYaw = parent.field_70177_z;
			parentPitch = parent.field_70125_A;
		}else{
			this.field_70177_z += parentYaw;
			parentYaw = 0.0f;
			
			this.field_70125_A += parentPitch;
			parentPitch = 0.0f;
		}
    }
    
    
    
    
    /**
     * The parent's angles as of the last tick the wheel had a parent; they are also used when
     * saving.
     */
    float parentYaw = 0.0f;
    float parentPitch = 0.0f;
    
	@Override
	protected float func_110146_f(float moveStrafe, float moveForward)
    {
		// The base result is kept, but the four turning fields it may set are zeroed afterwards.
		float result = super.func_110146_f(moveStrafe, moveForward);
		
		this.field_70760_ar = 0.0F;
		this.field_70761_aq = 0.0F;
		this.field_70758_at = 0.0F;
		this.field_70759_as = 0.0F;

    	return result;
    }
	
	
    @Override
    public void func_70037_a(NBTTagCompound nbttagcompound)
    {
    	// Keys must match the ones written by func_70014_b. Size goes through setSizeFactor, so it
    	// is stored as an absolute value.
    	this.setSizeFactor(nbttagcompound.func_74760_g("sizeFactor"));
    	int dir = nbttagcompound.func_74762_e("dir");
    	this.setDir(ForgeDirection.getOrientation(dir));
    	int mode = nbttagcompound.func_74762_e("modeIdx");
    	// An out-of-range mode falls back to 0, so modeIdx 7 loads as WindWheel.
    	if(mode < 0 || Modes.values().length <= mode){
    		mode = 0;
    	}
    	this.setMode(Modes.values()[mode]);
    	float speed = nbttagcompound.func_74760_g("speedData");
    	this.setSpeed(speed);

    	super.func_70037_a(nbttagcompound);
    }

    @Override
    public void func_70014_b(NBTTagCompound nbttagcompound)
    {
    	// While ridden, the parent's angles are added before the base write so that the saved yaw
    	// and pitch include them.
    	if(this.field_70154_o != null){
    		this.field_70177_z += parentYaw;
	    	this.field_70125_A += parentPitch;
    	}
    	nbttagcompound.func_74768_a("dir", this.getDir().ordinal());
    	nbttagcompound.func_74776_a("sizeFactor", this.getSizeFactor());
    	nbttagcompound.func_74768_a("modeIdx", this.getMode().ordinal());
    	nbttagcompound.func_74776_a("speedData", this.getSpeed());

        super.func_70014_b(nbttagcompound);
    	// Take them off again, so that only the saved copy holds them.
    	if(this.field_70154_o != null){
    		this.field_70177_z -= parentYaw;
    		this.field_70125_A -= parentPitch;
    	}
    }
    @Override
	protected boolean func_70085_c(EntityPlayer par1EntityPlayer)
    {
    	// An empty hand cycles the direction on the server only, through ordinal plus one,
    	// wrapping to 0 once the value reaches VALID_DIRECTIONS.length. Ordinal 5 therefore goes
    	// to 0.
    	if(par1EntityPlayer.func_70694_bm() == null){
    		if(!par1EntityPlayer.field_70170_p.field_72995_K){
    			ForgeDirection dir = this.getDir();
    			int idx = (ForgeDirection.VALID_DIRECTIONS.length <= dir.ordinal() + 1 ) ? 0 : dir.ordinal() + 1;
    			dir = ForgeDirection.getOrientation(idx);
        		this.setDir(dir);
    		}
    	}else if(par1EntityPlayer.func_70694_bm().func_77973_b().field_77779_bT == Item.field_77669_D.field_77779_bT){
    		float step = par1EntityPlayer.func_70093_af() ? -1.0f : 1.0f;
    		
    		this.field_70177_z = (float)((Math.floor(this.field_70177_z / 10.0) + step) * 10.0);
    		this.func_70101_b(this.field_70177_z, this.field_70125_A);
    	}else if(par1EntityPlayer.func_70694_bm().func_77973_b().field_77779_bT == Block.field_71978_w.field_71990_ca){
    		float step = par1EntityPlayer.func_70093_af() ? -1.0f : 1.0f;
    		
    		// The same 10 degree step as yaw, applied to pitch.
    		this.field_70125_A = (float)((Math.floor(this.field_70125_A / 10.0) + step) * 10.0);
    		this.func_70101_b(this.field_70177_z, this.field_70125_A);
    	}else if(par1EntityPlayer.func_70694_bm().func_77973_b().field_77779_bT == Block.field_71979_v.field_71990_ca){
    		float size = this.getSizeFactor();

    		// Size steps by 0.5 and wraps: 5.5 goes to 0.5 and 0 goes to 4.5, while 5.0 is kept.
    		float step = par1EntityPlayer.func_70093_af() ? -0.5f : 0.5f;
    		size += step;
    		
    		if(5.0 < size){
    			size = 0.5f;
    		}else if(size < 0.5){
    			size = 4.5f;
    		}
    		this.setSizeFactor(size);
    	}else if(par1EntityPlayer.func_70694_bm().func_77973_b().field_77779_bT == Item.field_77678_N.field_77779_bT){
    		
    		int modeIdx = this.getMode().ordinal();
    		// The mode cycles through the Modes values, so mode 3 goes to 0.
    		modeIdx = (Modes.values().length <= modeIdx + 1 ) ? 0 : modeIdx + 1;
    		this.setMode(Modes.values()[modeIdx]);

    	}else if(par1EntityPlayer.func_70694_bm().func_77973_b().field_77779_bT == Item.field_77792_au.field_77779_bT){
    		
        	float step = 1.0f;
        	if(par1EntityPlayer.func_70093_af()){
        		step = -1.0f;
        	}
        	
    		float tmpSpeed = this.getSpeed();
    		// Adds 0.1, or subtracts it when sneaking, and rounds to tenths: 1.25 becomes 1.4. Any
    		// result with a magnitude over 50 resets to 0.
    		tmpSpeed = (float)(Math.round(tmpSpeed * 10.0 + step) * 0.1);
    		if(Math.abs(tmpSpeed) > 50.0f){
    			tmpSpeed = 0.0f;
    		}
    		
    		this.setSpeed(tmpSpeed);
    	}else if(par1EntityPlayer.func_70694_bm().func_77973_b().field_77779_bT == Item.field_77790_av.field_77779_bT){
    		
    		float step = 10.0f;
        	if(par1EntityPlayer.func_70093_af()){
        		step = -10.0f;
        	}
    		
    		float tmpSpeed = this.getSpeed();
    		// Adds 1.0, or subtracts it when sneaking, using the same rounding and the same reset:
    		// 49.5 becomes 50.5 and is reset to 0.
    		tmpSpeed = (float)(Math.round(tmpSpeed * 10.0 + step) * 0.1);
    		if(Math.abs(tmpSpeed) > 50.0f){
    			tmpSpeed = 0.0f;
    		}
    		
    		this.setSpeed(tmpSpeed);
    	}
    	// The base interaction runs after every branch, including when nothing matched.
    	return super.func_70085_c(par1EntityPlayer);
    }

}
